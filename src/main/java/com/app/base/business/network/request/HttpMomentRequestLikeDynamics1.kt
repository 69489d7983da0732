/*
 * Takes any nullable value and ignores it, so it acts as a do-nothing callback.
 */
package com.app.base.business.network.request

val HttpMomentRequestLikeDynamics1: (Any?) -> Unit = {}
