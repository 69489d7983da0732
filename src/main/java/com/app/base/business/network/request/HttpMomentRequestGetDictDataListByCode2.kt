/*
 * A no-op callback that takes an Int and a String and ignores both.
 */
package com.app.base.business.network.request

val HttpMomentRequestGetDictDataListByCode2: (Int,String) -> Unit = { _, _ -> }
