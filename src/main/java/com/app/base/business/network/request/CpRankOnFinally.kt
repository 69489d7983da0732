/*
 * Callback with no arguments whose invoke body is empty and returns Unit.
 */
package com.app.base.business.network.request

object CpRankOnFinally : Function0<Unit> {
    override fun invoke() {
    }
}
