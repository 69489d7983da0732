/*
 * Copies the routed "type" int extra from MateActivity's intent into its type field, and keeps the
 * field's current value when the extra is absent.
 */
package com.pelleria.happy.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MateActivity
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
