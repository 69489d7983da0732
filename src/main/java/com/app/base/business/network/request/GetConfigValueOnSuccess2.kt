/*
 * Holds the second config-value success callback; it also receives a nullable string, which a
 * handler must allow for.
 */
package com.app.base.business.network.request

val getConfigValueOnSuccess2 : (key:String?) -> Unit = { key ->

}
