package com.pelleria.happy.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ReportActivity
    substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
    substitute.targetId = substitute.intent.getStringExtra("targetId") ?: substitute.targetId
    substitute.message = substitute.intent.getStringExtra("message") ?: substitute.message
  }
}
