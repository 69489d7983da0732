/*
 * Holds a no-argument completion callback for the invited-user binding request.
 */
package com.app.base.business.network.request

val bindInvitedUsersOnComplete :() -> Unit = {

}
