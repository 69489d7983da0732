/*
 * Holds a completion callback for the system notice list; invoking it does nothing.
 */
package com.app.base.business.network.request

val SystemNoticeListOnComplete: () -> Unit = {}
