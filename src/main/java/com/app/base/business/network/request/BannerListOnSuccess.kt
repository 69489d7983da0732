/*
 * Holds the banner-list success callback; its list parameter is nullable, so a handler must allow
 * for null.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.app.BannerEntity

val bannerListOnSuccess :(list: List<BannerEntity>?) -> Unit = { list ->

}
