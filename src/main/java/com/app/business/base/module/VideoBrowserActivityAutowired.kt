package com.app.business.base.module

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.app.base.business.network.entity.moment.MomentList

class `VideoBrowserActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VideoBrowserActivity
    substitute.item = substitute.intent.getSerializableExtra("item") as MomentList?
    substitute.url = substitute.intent.getStringExtra("url") ?: substitute.url
  }
}
