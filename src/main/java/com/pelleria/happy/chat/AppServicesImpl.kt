/*
 * Route-registered app service whose startService forces the application's one-time SDK setup.
 */
package com.pelleria.happy.chat

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.arouter_services.AppServices
import config.AppConfig

@Route(path = "/app/appServices")
class AppServicesImpl : AppServices {
    /**
     * Passing true means setup is not skipped for a logged-out user, but privacy consent and the
     * once-only guard still apply.
     */
    override fun startService() {
        (AppConfig.application as ShiCaoApplication).initSdk(true)
    }

    override fun init(context: Context?) {

    }
}
