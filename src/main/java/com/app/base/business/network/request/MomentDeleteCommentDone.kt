/*
 * A file-private, no-argument lambda paired with comment deletion; calling it does nothing.
 */
package com.app.base.business.network.request

private val momentDeleteCommentDone: () -> Unit = {}
