/*
 * Copies the "nickname" string extra from the activity's intent into
 * EditNickNameActivity.nickname. If the intent has no extras, the field keeps its current value.
 */
package com.pelleria.happy.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `EditNickNameActivity$$ARouter$$Autowired` : ISyringe {
  
private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
     // The cast means target must be an EditNickNameActivity; any other object throws
     // ClassCastException.
     val substitute = target as com.pelleria.happy.mine.EditNickNameActivity
     substitute.nickname = if (substitute.intent.extras == null)
                                           // getString falls back to the current nickname when the
                                           // key is absent.
                                           substitute.nickname
                                         else substitute.intent.extras!!.getString("nickname", substitute.nickname)
       
  }
  
}
