/*
 * Copies the integer extra "index" from a RankActivity's intent into its index field, passing the
 * field's current value as the default so a missing extra leaves it unchanged.
 */
package com.pelleria.happy.user.rank

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated<RankActivity$$ARouter$$Autowired>
class `RankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if handed any other object.
        val castObject = `object` as RankActivity

        // Single Param
        castObject.index = castObject.intent.getIntExtra("index", castObject.index)
    }
}
