/*
 * Error callback taking an Int and a String; its body does nothing.
 */
package com.app.base.business.network.request

val SayHiContentOnError: (Int, String) -> Unit = { _: Int, msg: String -> }
