/*
 * A file-private handler that takes a nullable PageEntity of MomentList for the moment list
 * request; its body ignores it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.moment.MomentList

private fun momentListSuccess(data: PageEntity<MomentList>?) {
}
