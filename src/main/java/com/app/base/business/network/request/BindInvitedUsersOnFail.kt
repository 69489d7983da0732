/*
 * Holds the invited-user binding failure callback, which takes an integer code and a message
 * string.
 */
package com.app.base.business.network.request

val bindInvitedUsersOnFail :(code:Int, message:String) -> Unit = { _, _ ->

}
