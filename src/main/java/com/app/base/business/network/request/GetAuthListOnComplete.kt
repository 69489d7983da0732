/*
 * Holds a no-argument completion callback for the auth-list request.
 */
package com.app.base.business.network.request

val getAuthListOnComplete : () -> Unit = { ->

}
