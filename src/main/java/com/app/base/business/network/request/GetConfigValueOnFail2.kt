/*
 * Holds the second config-value failure callback, which takes the same integer code and message
 * string.
 */
package com.app.base.business.network.request

val getConfigValueOnFail2 : (code:Int, message:String) -> Unit = { _, _  ->

}
