/*
 * Failure callback accepting an action code and message; both are ignored.
 */
package com.app.base.business.network.request

object EditInfoOnFailure : Function2<Int,String, Unit> {
    override fun invoke(actionCode: Int, msg: String) {
    }
}
