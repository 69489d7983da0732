/*
 * A callback taking an Int and a String that ignores both and returns Unit.
 */
package com.app.base.business.network.request

val HttpMomentRequestLikeDynamics2: (Int,String) -> Unit = { _, _ -> }
