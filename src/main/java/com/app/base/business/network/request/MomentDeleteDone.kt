/*
 * A file-private, no-argument lambda paired with moment deletion; calling it does nothing.
 */
package com.app.base.business.network.request

private val momentDeleteDone: () -> Unit = {}
