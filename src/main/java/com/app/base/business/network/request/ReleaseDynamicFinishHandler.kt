/*
 * No-argument callback with an empty body, so invoking it has no effect.
 */
package com.app.base.business.network.request

val ReleaseDynamicFinishHandler: () -> Unit = {}
