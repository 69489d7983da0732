/*
 * Copies the "oSign" string extra from the intent into EditSignActivity.oSign. If the intent
 * carries no extras, the field is left as it is.
 */
package com.pelleria.happy.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `EditSignActivity$$ARouter$$Autowired` : ISyringe {
  
private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
     // The cast requires target to be an EditSignActivity; any other object throws
     // ClassCastException.
     val substitute = target as com.pelleria.happy.mine.EditSignActivity
     // When the key is absent, getString returns the current oSign, so the field keeps its
     // non-null default.
     substitute.oSign = if (substitute.intent.extras == null)
                                         substitute.oSign
                                         else substitute.intent.extras!!.getString("oSign", substitute.oSign)
       
  }
  
}
