/*
 * Holds the auth-list failure callback, which takes an integer code and a message string.
 */
package com.app.base.business.network.request

val getAuthListOnFail : (code:Int, message:String) -> Unit = { _, _ ->

}
