/*
 * A callback that takes nothing and does nothing, usable as a default.
 */
package com.app.base.business.network.request

val HttpMomentRequestMomentAddComment3: () -> Unit = {}
