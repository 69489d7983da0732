package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.user.VisibleLookUserList

import okhttp3.RequestBody

// type 1 lists users who looked at me, any other type the users I looked at
private val LookPageCall: suspend (Int, RequestBody) -> HttpResponse<PageEntity<VisibleLookUserList>> = { type, body ->
    when (type) {
        // Only exactly 1 selects lookMe; 0, negatives and any other value go to mineLook.
        1 -> HttpUserRequest.service.lookMe(body)
        else -> HttpUserRequest.service.mineLook(body)
    }
}
