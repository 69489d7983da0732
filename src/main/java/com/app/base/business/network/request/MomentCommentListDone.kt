/*
 * A file-private, no-argument lambda paired with the comment list request; calling it does
 * nothing.
 */
package com.app.base.business.network.request

private val momentCommentListDone: () -> Unit = {}
