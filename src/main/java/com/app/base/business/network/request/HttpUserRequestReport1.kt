/*
 * Holds a file-private success callback that ignores its nullable result of any type.
 */
package com.app.base.business.network.request

private val onSuccess = { _: Any? -> }
