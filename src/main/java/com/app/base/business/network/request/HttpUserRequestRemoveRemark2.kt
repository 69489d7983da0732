/*
 * Holds a file-private completion callback that takes nothing and does nothing.
 */
package com.app.base.business.network.request

private val onComplete = { }
