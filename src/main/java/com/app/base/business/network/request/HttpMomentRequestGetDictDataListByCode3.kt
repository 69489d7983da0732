/*
 * A callback with no parameters that does nothing when invoked.
 */
package com.app.base.business.network.request

val HttpMomentRequestGetDictDataListByCode3: () -> Unit = {}
