/*
 * Callback with no arguments; invoke has an empty body.
 */
package com.app.base.business.network.request

object DelCustomReplyNewOnFinally : Function0<Unit> {
    override fun invoke() {
    }
}
