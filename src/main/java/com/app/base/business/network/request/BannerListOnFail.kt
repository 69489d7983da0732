/*
 * Holds the banner-list failure callback, which takes an integer code and a message string.
 */
package com.app.base.business.network.request

val bannerListOnFail: (code:Int, message:String) -> Unit = { code, message ->

}
