/*
 * Parameterless callback kept in a top-level val of function type.
 */
package com.app.base.business.network.request

val MyVipInfoFinish: () -> Unit = {

}
