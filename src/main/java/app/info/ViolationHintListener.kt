/*
 * Receives the audio and video state codes that ViolationHintManager sends on each update.
 */
package app.info

interface ViolationHintListener {
    fun onVideoStateChanged(state: Int)
    fun onAudioStateChanged(state: Int)
}
