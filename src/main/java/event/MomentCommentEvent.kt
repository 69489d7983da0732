package event

import com.app.base.business.network.entity.moment.MomentList

/**
 * A moment whose comments or likes changed; lists swap in this copy.
 */
class MomentCommentEvent(val moment: MomentList)
