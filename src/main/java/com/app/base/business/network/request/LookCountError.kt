/*
 * Error callback taking an Int and a String; it ignores both.
 */
package com.app.base.business.network.request

private val LookCountError: (Int, String) -> Unit = { _, _ -> }
