/*
 * A file-private, no-argument lambda paired with the user list request; calling it does nothing.
 */
package com.app.base.business.network.request

private val momentUserListDone: () -> Unit = {}
