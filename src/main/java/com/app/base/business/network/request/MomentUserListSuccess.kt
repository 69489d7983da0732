/*
 * A file-private handler that takes a nullable PageEntity of MomentList for the user list request;
 * its body leaves the page unread.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.moment.MomentList

private fun momentUserListSuccess(data: PageEntity<MomentList>?) {
}
