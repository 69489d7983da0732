/*
 * Copies the type, mobile, code and oldAreaCode extras from the launching intent into an
 * UpdatePhoneActivity, and keeps each field's current value when its extra is missing.
 */
package com.pelleria.happy.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UpdatePhoneActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null


    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)


        // The cast throws ClassCastException if target is anything other than an
        // UpdatePhoneActivity.
        val substitute = target as UpdatePhoneActivity
        substitute.type = substitute.intent.getIntExtra(
            "type",
            substitute.type
        )


        // The safe call and elvis keep the field's default when the intent has no extras bundle at
        // all.
        substitute.mobile = substitute.intent.extras?.getString(
            "mobile",
            substitute.mobile
        ) ?: substitute.mobile


        substitute.code = substitute.intent.extras?.getString(
            "code",
            substitute.code
        ) ?: substitute.code


        substitute.oldAreaCode = substitute.intent.extras?.getString(
            "oldAreaCode",
            substitute.oldAreaCode
        ) ?: substitute.oldAreaCode

    }
}
