/*
 * Failure callback taking an action code and message; its body ignores both.
 */
package com.app.base.business.network.request

object CpRankOnFailure : Function2<Int,String, Unit> {
    override fun invoke(actionCode: Int, msg: String) {
    }
}
