/*
 * Private completion callback with no parameters and an empty body.
 */
package com.app.base.business.network.request

private val LookCountComplete: () -> Unit = {}
