package app.moment.event

import com.app.base.business.network.entity.moment.MomentList

/**
 * A deleted moment; the user's moment list drops it.
 */
class DynamicDeletedEvent(val moment: MomentList)
