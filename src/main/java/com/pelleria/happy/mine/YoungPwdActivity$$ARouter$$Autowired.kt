/*
 * Fills YoungPwdActivity's type and pwd from the launching intent's extras when ARouter injects
 * it.
 */
package com.pelleria.happy.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YoungPwdActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(`object`: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// Any other object fails this cast, and a missing extra keeps the field's current value.
		val substitute = `object` as YoungPwdActivity
		substitute.type = substitute.intent.getIntExtra("type", substitute.type)
		substitute.pwd = if (substitute.intent.extras == null) substitute.pwd else substitute.intent.extras!!
			.getString("pwd", substitute.pwd)!!
	}
}
