/*
 * A file-private handler that takes a nullable PageEntity of MomentList for the mine list request;
 * its body leaves the page unread.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.moment.MomentList

private fun momentMineListSuccess(data: PageEntity<MomentList>?) {
}
