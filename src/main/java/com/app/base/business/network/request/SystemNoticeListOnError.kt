/*
 * Holds a system notice list error callback taking a code and message, both ignored.
 */
package com.app.base.business.network.request

val SystemNoticeListOnError: (errCode: Int, errorMsg: String) -> Unit = { _, _ -> }
