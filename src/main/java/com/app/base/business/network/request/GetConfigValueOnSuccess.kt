/*
 * Holds the first config-value success callback; it receives a nullable string, so a handler must
 * allow for null.
 */
package com.app.base.business.network.request

val getConfigValueOnSuccess : (key:String?) -> Unit = { key ->

}
