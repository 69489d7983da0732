/*
 * An empty callback with no parameters that returns Unit without side effects.
 */
package com.app.base.business.network.request

val HttpMomentRequestLikeDynamics3: () -> Unit = {}
