/*
 * Holds a no-argument completion callback for the banner-list request as a read-only top-level
 * value.
 */
package com.app.base.business.network.request

val bannerListOnComplete: () -> Unit = {

}
