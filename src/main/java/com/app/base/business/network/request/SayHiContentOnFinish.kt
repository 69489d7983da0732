/*
 * Finish callback with no arguments; invoking it has no effect at all.
 */
package com.app.base.business.network.request

val SayHiContentOnFinish: () -> Unit = {}
