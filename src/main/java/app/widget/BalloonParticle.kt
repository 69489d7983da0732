package app.widget

import android.graphics.Bitmap
import kotlin.random.Random

/**
 * One balloon of FloatingBalloonsView: it starts at (x, y), rises with a slight sideways sway
 * and tilt, grows a little, and fades out over its life; update advances it by one frame.
 */
class BalloonParticle(val bitmap: Bitmap, x: Float, y: Float) {

    var x: Float = x
        private set
    var y: Float = y
        private set
    var scale: Float = 0.6f + Random.nextFloat() * 0.2f
        private set
    var rotation: Float = 0f
        private set

    /** 255 opaque .. 0 gone. */
    var alpha: Int = 255
        private set

    private val riseSpeed = 3f + Random.nextFloat() * 3f
    private val swayPhase = Random.nextFloat() * 6.28f
    private val swayAmplitude = 1f + Random.nextFloat() * 1.5f
    private val lifeFrames = 150 + Random.nextInt(90)
    private var frame = 0

    fun update() {
        frame++
        y -= riseSpeed
        x += (Math.sin((frame / 12.0) + swayPhase) * swayAmplitude).toFloat()
        rotation = (Math.sin((frame / 20.0) + swayPhase) * 12).toFloat()
        scale = (scale + 0.002f).coerceAtMost(1.2f)
        val left = 1f - frame.toFloat() / lifeFrames
        alpha = (255 * left.coerceIn(0f, 1f)).toInt()
    }

    fun isAlive(): Boolean = frame < lifeFrames
}
