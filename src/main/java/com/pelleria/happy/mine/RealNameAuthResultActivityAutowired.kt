package com.pelleria.happy.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RealNameAuthResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RealNameAuthResultActivity
    substitute.name = substitute.intent.getStringExtra("name") ?: substitute.name
    substitute.idCard = substitute.intent.getStringExtra("idCard") ?: substitute.idCard
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
