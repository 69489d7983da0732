/*
 * Error handler taking an Int and a String; both are ignored.
 */
package com.app.base.business.network.request

private val MineRankError: (Int, String) -> Unit = { _, _ -> }
