/*
 * Plays SVGA gift animations one at a time, in the order their urls were enqueued, from one lazily
 * created shared queue. enqueue stores a url and starts playback only when nothing is playing.
 * playNext takes the head, loads it through SvgaLoader and shows it in GiftAnimationDialog. Both
 * the dialog's finish callback and the loader's trailing callback clear the flag and pull the next
 * url.
 */
package app.gallery

import com.opensource.svgaplayer.SVGAVideoEntity
import app.gift.GiftAnimationDialog
import config.AppConfig
import app.info.SvgaLoader
import java.util.LinkedList
import java.util.Queue

class GiftAnimationQueue {
    
    private val queue: Queue<String> = LinkedList()
    /**
     * Becomes true as soon as a queued url is taken, and false when its dialog finishes or its
     * load fails. That then triggers the next queued url.
     */
    private var isPlaying: Boolean = false
    
    companion object {
        private var instance: GiftAnimationQueue? = null
        
        /**
         * Synchronized so that first calls racing each other still create only one queue.
         */
        @Synchronized
        fun getOrCreate(): GiftAnimationQueue {
            if (instance == null) {
                instance = GiftAnimationQueue()
            }
            return instance!!
        }
    }
    
    init {
        if (queue.isNotEmpty()) {
            playNext()
        }
    }
    
    fun enqueue(giftAnimation: String) {
        queue.offer(giftAnimation)
        if (!isPlaying) {
            playNext()
        }
    }
    
    private fun playNext() {
        // poll returns null on an empty queue, so isPlaying stays false and the next enqueue
        // starts playback again.
        queue.poll()?.let { animation ->
            isPlaying = true
            playGift(animation)
        }
    }
    
    private fun playGift(url: String) {
        val context = AppConfig.getContext()
        SvgaLoader.loadVideo(
            context,
            url,
            object : Function1<SVGAVideoEntity, Unit> {
                override fun invoke(videoItem: SVGAVideoEntity) {
                    GiftAnimationDialog.show(url, videoItem) {
                        this@GiftAnimationQueue.isPlaying = false
                        this@GiftAnimationQueue.playNext()
                    }
                }
            }
        ) {
            isPlaying = false
            playNext()
        }
    }
}
