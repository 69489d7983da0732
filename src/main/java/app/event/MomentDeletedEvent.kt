package app.event

import com.app.base.business.network.entity.moment.MomentList

/**
 * Posted from the moment details screen after a moment was deleted.
 */
class MomentDeletedEvent(val moment: MomentList)
