/*
 * Declares a routed service contract with one start method, looked up under a fixed path.
 */
package com.app.base.business.arouter_services

import com.alibaba.android.arouter.facade.template.IProvider

interface AppServices : IProvider {
    fun startService()
    
    companion object {
        const val PATH: String = "/app/appServices"
    }
}
