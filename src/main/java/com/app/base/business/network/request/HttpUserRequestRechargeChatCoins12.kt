/*
 * Holds a file-private start callback with no parameters and no effect.
 */
package com.app.base.business.network.request

private val onStart = { }
