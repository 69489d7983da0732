/*
 * Holds the one-key exposure info success callback; its info argument is nullable, so a handler
 * must allow for null.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.app.ExposureInfo

val getOneKeyExposureInfoOnSuccess: (info: ExposureInfo?) -> Unit = { info ->

}
