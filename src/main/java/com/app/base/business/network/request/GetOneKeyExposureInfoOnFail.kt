/*
 * Holds the one-key exposure info failure callback, which takes an integer code and a message
 * string.
 */
package com.app.base.business.network.request

val getOneKeyExposureInfoOnFail: (code:Int, message:String) -> Unit = { _, _ ->

}
