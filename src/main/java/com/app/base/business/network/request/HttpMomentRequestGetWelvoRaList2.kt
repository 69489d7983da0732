/*
 * A callback with no parameters and an empty body, so calls do nothing.
 */
package com.app.base.business.network.request

val HttpMomentRequestGetWelvoRaList2: () -> Unit = {}
