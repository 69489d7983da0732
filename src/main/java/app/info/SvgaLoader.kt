package app.info

import android.content.Context
import android.view.View
import app.image.ImageLoader
import com.opensource.svgaplayer.SVGAImageView
import java.net.URL
import com.opensource.svgaplayer.SVGACallback as SvgaAnimationListener
import com.opensource.svgaplayer.SVGAParser as SvgaParser
import com.opensource.svgaplayer.SVGAVideoEntity as SvgaVideoItem

/**
 * SVGA 动画加载
 */
class SvgaLoader {
    companion object{

        /**
         * 获取video Item
         */
        fun loadVideo(context: Context, url: String, videoItem: (SvgaVideoItem) -> Unit, onFail: () -> Unit = {}) {
            val parser = SvgaParser(context)
            // Only URLs starting with "http" are decoded; any other url calls onFail instead of
            // videoItem.
            if (url.startsWith("http")) {
                parser.decodeFromURL(URL(url), object : SvgaParser.ParseCompletion {
                    override fun onError() {
                        onFail()
                    }
                    override fun onComplete(videoItem0: SvgaVideoItem) {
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
            ImageLoader.load2(context, url, svgImageView)
        }

        /**
         * 加载并播放一次动画，播放结束后回调
         */
        fun loadAnimation(context: Context, url: String, svgImageView: SVGAImageView,finished: () -> Unit = {}) {
            val parser = SvgaParser(context)
            if (url.startsWith("http")) {
                parser.decodeFromURL(URL(url), object : SvgaParser.ParseCompletion {
                    override fun onError() {
                    }
                    override fun onComplete(videoItem: SvgaVideoItem) {
                        svgImageView.visibility = View.VISIBLE
                        svgImageView.videoItem = videoItem
                        // One loop, then stepToFrame(0, true) starts playback from the first
                        // frame.
                        svgImageView.loops = 1
                        svgImageView.stepToFrame(0, true)
                    }
                })
            }
            // The callback is set right away, before decoding finishes, so it is already in place
            // when playback starts; finished runs once per completed play.
            svgImageView.callback = object: SvgaAnimationListener {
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
