/*
 * Holds a completion callback for sign-in; invoking it has no effect.
 */
package com.app.base.business.network.request

val SignInOnComplete: () -> Unit = {}
