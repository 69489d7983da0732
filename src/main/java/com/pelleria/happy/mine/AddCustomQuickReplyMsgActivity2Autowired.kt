package com.pelleria.happy.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddCustomQuickReplyMsgActivity2$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddCustomQuickReplyMsgActivity2
    substitute.isSayHi = substitute.intent.getBooleanExtra("isSayHi", substitute.isSayHi)
  }
}
