/*
 * Error callback that accepts an Int and a String and discards both.
 */
package com.app.base.business.network.request

private val MatchingError: (Int, String) -> Unit = { _, _ -> }
