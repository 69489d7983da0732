/*
 * Defines a callback receiving a nullable PageEntity<FriendList>, so callers may pass null.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.user.FriendList

internal val RelationListSuccess = { entity: PageEntity<FriendList>? ->

}
