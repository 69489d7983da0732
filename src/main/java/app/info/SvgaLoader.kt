/*
 * Wraps the SVGA player library. loadVideo decodes a URL and hands the parsed SVGAVideoEntity to a
 * callback. loadCached passes the work to ImageLoader.load2. loadAnimation decodes a URL into a
 * given SVGAImageView and plays it once. Every call to loadVideo or loadAnimation builds a new
 * SVGAParser, and nothing is kept between calls.
 */
package app.info

import android.content.Context
import android.view.View
import app.image.ImageLoader
import com.opensource.svgaplayer.SVGAImageView
import java.net.URL
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * SVGA 动画加载
 */
class SvgaLoader {
    companion object{

        /**
         * 获取video Item
         */
        fun loadVideo(context: Context, url: String, videoItem: (SVGAVideoEntity) -> Unit, onFail: () -> Unit = {}) {
            val parser = SVGAParser(context)
            // Only URLs starting with "http" are decoded; any other url calls onFail instead of
            // videoItem.
            if (url.startsWith("http")) {
                // URL(url) throws MalformedURLException to the caller if the string passes the
                // prefix test but is not a valid URL; onFail is not called in that case.
                parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        onFail()
                    }
                    override fun onComplete(videoItem0: SVGAVideoEntity) {
                        videoItem(videoItem0)
                    }
                })
            } else {
                onFail()
            }
        }

        /**
         * 通过图片加载器加载svga
         */
        fun loadCached(context: Context, url: String, svgImageView: SVGAImageView) {
            // No URL prefix check happens here; decoding is left entirely to ImageLoader.load2.
            ImageLoader.load2(context, url, svgImageView)
        }

        /**
         * 加载并播放一次动画，播放结束后回调
         */
        fun loadAnimation(context: Context, url: String, svgImageView: SVGAImageView,finished: () -> Unit = {}) {
            val parser = SVGAParser(context)
            // A non-http url, or a decode error (the onError body is empty), leaves the view
            // untouched, and finished is never called.
            if (url.startsWith("http")) {
                parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onError() {
                    }
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // The view is made visible only once the entity is ready. loops = 1 gives
                        // a single play, and `stepToFrame(0, true)` starts playback from the first
                        // frame.
                        svgImageView.visibility = View.VISIBLE
                        svgImageView.videoItem = videoItem
                        svgImageView.loops = 1
                        svgImageView.stepToFrame(0, true)
                    }
                })
            }
            // The callback is set at once, before decoding finishes, so finished fires when that
            // single loop ends; it replaces any callback the view already had.
            svgImageView.callback = object: SVGACallback {
                override fun onPause() {}
                override fun onStep(frame: Int, percentage: Double) {}
                override fun onRepeat() {}
                override fun onFinished() {
                    finished()
                }
            }
        }
    }
}
