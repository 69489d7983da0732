/*
 * Fills an AuthFaceActivity's name and card fields from the launching intent's extras with the
 * same keys. When there are no extras or a key is missing, each field keeps its current value.
 */
package com.pelleria.happy.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuthFaceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as (AuthFaceActivity)
        target.name = target.intent.extras?.getString("name", target.name) ?: target.name
        target.card = target.intent.extras?.getString("card", target.card) ?: target.card
    }
}
