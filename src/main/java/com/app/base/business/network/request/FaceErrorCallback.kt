/*
 * File-private singleton taking an Int error code and String message, invisible outside this file.
 */
package com.app.base.business.network.request

private object FaceErrorCallback : (Int, String) -> Unit {
    override fun invoke(errCode: Int, errMsg: String) {
    }
}
