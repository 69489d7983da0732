/*
 * Holds a file-private completion callback with no arguments and an empty body.
 */
package com.app.base.business.network.request

private val onComplete = { }
