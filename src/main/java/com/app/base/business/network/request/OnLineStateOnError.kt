/*
 * Error callback that ignores both its Int and String arguments entirely.
 */
package com.app.base.business.network.request

val OnLineStateOnError: (Int, String) -> Unit = { _: Int, _: String -> }
