/*
 * Copies the routed "userId" extra into a UserGiftListActivity, keeping its current value when the
 * extras or that key are missing.
 */
package com.pelleria.happy.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserGiftListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type throws ClassCastException here.
        val substitute = `object` as UserGiftListActivity
        substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId

    }

}
