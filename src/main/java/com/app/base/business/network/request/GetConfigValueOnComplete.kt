/*
 * Holds a no-argument completion callback for the first config-value request.
 */
package com.app.base.business.network.request

val getConfigValueOnComplete : () -> Unit = { ->

}
