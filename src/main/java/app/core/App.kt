/*
 * Registers the application with VoiceRecorderManager once base startup finishes.
 */
package app.core

import app.base2.App as BaseApp
import audio.VoiceRecorderManager

open class App : BaseApp() {
    override fun onCreate() {
        super.onCreate()

        VoiceRecorderManager.application = this
    }
}
