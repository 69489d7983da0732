/*
 * Copies route extras from the launching intent into a BindPhoneActivity's fields, keeping each
 * field's current value when its extra is missing.
 */
package com.pelleria.happy.user.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as BindPhoneActivity
        // The field's own value is the default, so type stays 1 without a "type" extra.
        substitute.type = substitute.getIntent().getIntExtra("type",substitute.type)
        // A null extras bundle leaves openId and nickName unchanged instead of reading from it.
        substitute.openId = if (null == substitute.getIntent().getExtras()) substitute.openId else substitute.getIntent().getExtras().getString("openId",substitute.openId)
        substitute.nickName = if (null == substitute.getIntent().getExtras()) substitute.nickName else substitute.getIntent().getExtras().getString("nickName",substitute.nickName)
    }
}
