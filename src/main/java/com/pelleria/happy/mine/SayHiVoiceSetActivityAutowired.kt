/*
 * Copies the Serializable "data" extra of the launching intent into SayHiVoiceSetActivity.data
 * when ARouter injects the target.
 */
package com.pelleria.happy.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.app.base.business.network.entity.SayHiListResponse
import com.alibaba.android.arouter.launcher.ARouter

class `SayHiVoiceSetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any target other than SayHiVoiceSetActivity fails at this cast; without the extra, data
        // stays null.
        val substitute = target as SayHiVoiceSetActivity
        substitute.data = substitute.intent.getSerializableExtra("data") as SayHiListResponse?
    }
}
