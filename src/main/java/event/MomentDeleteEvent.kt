package event

import com.app.base.business.network.entity.moment.MomentList

/**
 * Posted after a moment was deleted; lists drop it.
 */
class MomentDeleteEvent(val moment: MomentList)
