/*
 * Error callback taking an Int and a String; its body does nothing.
 */
package com.app.base.business.network.request

val RemarkOnError: (Int, String) -> Unit = { _: Int, msg: String -> }
