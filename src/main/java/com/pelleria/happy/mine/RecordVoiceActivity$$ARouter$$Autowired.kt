/*
 * Copies the launching intent's extras into a RecordVoiceActivity through ARouter's ISyringe
 * inject. "type" is read as an int and "fileInfo" as a Serializable cast to FileInfo.
 */
package com.pelleria.happy.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.app.base.business.network.entity.user.FileInfo

class `RecordVoiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RecordVoiceActivity
        // A missing "type" extra keeps the activity's current value, which is 0 by default.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
        substitute.fileInfo = substitute.getIntent().getSerializableExtra("fileInfo") as FileInfo?
    }
}
