/*
 * A no-op callback that takes a nullable DictDataEntity list and ignores it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.moment.DictDataEntity

val HttpMomentRequestGetDictDataListByCode1: (List<DictDataEntity>?) -> Unit = {}
