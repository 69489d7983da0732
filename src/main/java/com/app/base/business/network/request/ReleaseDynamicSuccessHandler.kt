/*
 * Callback that accepts a nullable result, which its empty body discards.
 */
package com.app.base.business.network.request

val ReleaseDynamicSuccessHandler: (t: Any?) -> Unit = {

}
