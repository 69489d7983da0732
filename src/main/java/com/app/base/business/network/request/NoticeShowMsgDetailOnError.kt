/*
 * Error callback that accepts an Int and a String and does nothing.
 */
package com.app.base.business.network.request

val NoticeShowMsgDetailOnError: (Int, String) -> Unit = { _: Int, _: String -> }
