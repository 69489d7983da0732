/*
 * Accepts any nullable value, including null, and does nothing with it.
 */
package com.app.base.business.network.request

val HttpMomentRequestMomentAddComment1: (Any?) -> Unit = {}
