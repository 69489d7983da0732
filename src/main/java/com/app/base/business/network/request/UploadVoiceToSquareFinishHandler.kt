/*
 * No-argument callback whose empty body makes every invocation a no-op.
 */
package com.app.base.business.network.request

val UploadVoiceToSquareFinishHandler: () -> Unit = {}
