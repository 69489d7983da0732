/*
 * Private error handler that receives an Int and a String and ignores both.
 */
package com.app.base.business.network.request

private val LookError: (Int, String) -> Unit = { _, _ -> }
