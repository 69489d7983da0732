/*
 * Ignores the nullable MomentComment list passed to it, so it is a no-op callback.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.moment.MomentComment

val HttpMomentRequestMomentCommentList1: (List<MomentComment>?) -> Unit = {}
