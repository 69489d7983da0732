/*
 * Copies the launching intent's extras into a MomentDetailsActivity's autowired fields when inject
 * is called. The boolean and string fields keep their current value as the default when their key,
 * or the whole extras bundle, is missing.
 */
package com.pelleria.happy.moment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.app.base.business.network.entity.moment.MomentList

class `MomentDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as MomentDetailsActivity

        // The moment extra has no fallback: it must be present and be a MomentList, or the cast
        // throws.
        substitute.moment = substitute.intent.getSerializableExtra("moment") as MomentList
        substitute.isReplyComment =
            substitute.intent.getBooleanExtra("isReplyComment", substitute.isReplyComment)

        substitute.commentId = if (null == substitute.intent.getExtras()) substitute.commentId
        else substitute.intent.getExtras()!!.getString("commentId", substitute.commentId)

        substitute.replyNickName = if (null == substitute.intent.getExtras()) substitute.replyNickName
        else substitute.intent.getExtras()!!.getString("replyNickName", substitute.replyNickName)
    }
}
