/*
 * An empty callback with no parameters, so invoking it has no effect.
 */
package com.app.base.business.network.request

val HttpMomentRequestGetMomentDetails2: () -> Unit = {}
