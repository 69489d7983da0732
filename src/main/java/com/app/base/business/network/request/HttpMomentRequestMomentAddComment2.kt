/*
 * A two-argument callback, Int then String, whose body is empty.
 */
package com.app.base.business.network.request

val HttpMomentRequestMomentAddComment2: (Int,String) -> Unit = { _, _ -> }
