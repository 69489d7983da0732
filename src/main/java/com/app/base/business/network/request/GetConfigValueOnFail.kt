/*
 * Holds the first config-value failure callback, which takes an integer code and a message string.
 */
package com.app.base.business.network.request

val getConfigValueOnFail : (code:Int, message:String) -> Unit = { _, _ ->

}
