/*
 * Defines a shared no-argument callback whose inferred type is () -> Unit.
 */
package com.app.base.business.network.request

internal val SayHiListDone = {

}
