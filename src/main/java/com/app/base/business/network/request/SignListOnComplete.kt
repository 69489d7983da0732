/*
 * Holds a completion callback for the sign list; invoking it has no effect.
 */
package com.app.base.business.network.request

val SignListOnComplete: () -> Unit = {}
