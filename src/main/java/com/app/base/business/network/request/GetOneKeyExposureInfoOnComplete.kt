/*
 * Holds a no-argument completion callback for the one-key exposure info request.
 */
package com.app.base.business.network.request

val getOneKeyExposureInfoOnComplete: () -> Unit = { ->

}
