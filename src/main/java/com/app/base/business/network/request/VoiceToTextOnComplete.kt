/*
 * Holds a completion callback for voice-to-text; invoking it has no effect.
 */
package com.app.base.business.network.request

val VoiceToTextOnComplete: () -> Unit = {}
