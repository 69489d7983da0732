/*
 * Fills a MomentItemFragment's type, userId and isHaveHeader fields from its arguments bundle when
 * inject is called. Before that it also looks up a SerializationService through ARouter.
 */
package com.pelleria.happy.moment

import app.model.UserRelationType
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `MomentItemFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)

        // The target must be a MomentItemFragment with a non-null arguments bundle, or the cast or
        // !! throws. userId and isHaveHeader keep their current values when their key is absent.
        val substitute = target as MomentItemFragment
        substitute.type = substitute.getArguments()!!
            .getSerializable("type") as UserRelationType

        substitute.userId = substitute.getArguments()!!
            .getString("userId", substitute.userId)

        substitute.isHaveHeader = substitute.getArguments()!!
            .getBoolean("isHaveHeader", substitute.isHaveHeader)
    }
}
