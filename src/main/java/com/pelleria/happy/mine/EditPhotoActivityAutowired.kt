package com.pelleria.happy.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.app.base.business.network.entity.user.UserInfoEntity

class `EditPhotoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EditPhotoActivity
    substitute.mUserInfoEntity = substitute.intent.getSerializableExtra("mUserInfoEntity") as UserInfoEntity?
  }
}
