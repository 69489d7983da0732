package record

import android.media.MediaRecorder
import java.io.File
import java.io.IOException

/**
 * Records the microphone into one file (AAC in an MPEG-4 container), replacing what the file held.
 * start begins a new recording; stop ends it and leaves the file complete. stop without a running
 * recording throws IllegalStateException.
 */
class AudioRecorder(private val file: File) {

    private var recorder: MediaRecorder? = null

    @Throws(IOException::class)
    fun start() {
        val r = MediaRecorder()
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setAudioSamplingRate(44100)
            r.setAudioEncodingBitRate(64000)
            r.setOutputFile(file.absolutePath)
            r.prepare()
            r.start()
        } catch (e: IOException) {
            r.release()
            throw e
        } catch (e: RuntimeException) {
            r.release()
            throw e
        }
        recorder = r
    }

    fun stop() {
        val r = recorder ?: throw IllegalStateException("not recording")
        recorder = null
        try {
            r.stop()
        } finally {
            r.release()
        }
    }
}
