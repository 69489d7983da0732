/*
 * Copies the "userId" argument into MomentItemByUserFragment when ARouter injects it.
 */
package com.pelleria.happy.moment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `MomentItemByUserFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetObj = target as MomentItemByUserFragment
        // Falls back to the current userId if the key is missing; a fragment with no arguments
        // Bundle throws here.
        targetObj.userId = targetObj.arguments!!.getString("userId", targetObj.userId)
    }
}
