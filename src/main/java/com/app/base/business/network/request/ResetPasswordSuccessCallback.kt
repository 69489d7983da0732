/*
 * Singleton callback accepting any nullable value; its empty body ignores whatever it receives.
 */
package com.app.base.business.network.request

object ResetPasswordSuccessCallback : (Any?) -> Unit {
    override fun invoke(entity: Any?) {

    }
}
