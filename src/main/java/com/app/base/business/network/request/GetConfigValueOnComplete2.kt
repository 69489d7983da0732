/*
 * Holds a second no-argument completion callback for config-value requests, kept apart from the
 * first.
 */
package com.app.base.business.network.request

val getConfigValueOnComplete2 : () -> Unit = { ->

}
