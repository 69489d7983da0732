/*
 * A stateless callback taking an integer code and a message; the body discards both.
 */
package com.app.base.business.network.request

object SetHideCity2 : Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {}
}
