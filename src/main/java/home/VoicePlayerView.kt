/*
 * Shows a voice clip as a tappable row with its duration. A tap asks CountDownVoicePlayManage to
 * play the clip under voiceId, and the manager's callbacks switch the icons and frame animation
 * between playing and stopped. Hiding the window stops that clip.
 */
package home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.util.setThrottledClick as setClickAction
import com.app.base.business.R
import app.ui.binding2.LinearImagesBinding
import app.voice.CountDownVoicePlayManage

/**
 * 语音播放
 */
class VoicePlayerView(ctx: Context, at: AttributeSet) : FrameLayout(ctx, at) {

    private var binding = LinearImagesBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Until setVoice runs, the id is this view's hash code as a string.
     */
    private var voiceId: String = hashCode().toString()
    var voiceTag:String? = null
    /**
     * The icon's background must be an AnimationDrawable or absent; any other drawable makes
     * construction throw.
     */
    private var animationDrawable:AnimationDrawable? = binding.secondIcon.background as AnimationDrawable?

    init {
        binding.flVoice.setClickAction {
                playVoice()
        }
    }

    fun performClickDelayed() {
        this.postDelayed({ binding.flVoice.performClick() },500)
    }

    /**
     * The first callback switches the view to the playing look and the second back to stopped; the
     * third is ignored.
     */
    fun playVoice() {
        CountDownVoicePlayManage.getInstance().play(
            context,
            voiceId,
            voiceId,
            { s, l ->
                setPlay(true)
            },
            { s, l -> setPlay(false) },
            { s, l, l2 ->

            })
    }

    @SuppressLint("SetTextI18n")
    fun setVoice(voiceUrl: String?, duration: Long, tag:String? = "") {
        // A null URL becomes the string "null". A duration of 12 shows as 12", and a duration of 0
        // hides the whole view.
        voiceId = voiceUrl.toString()
        binding.textView.text = "${duration}\""
        voiceTag = if (tag == null) "" else tag
        visibility = if (duration == 0L) GONE else VISIBLE
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        if (visibility == INVISIBLE || visibility == GONE) {
            setPlay(false)
            CountDownVoicePlayManage.getInstance().stopPlaybackById(voiceId)
        }
        super.onWindowVisibilityChanged(visibility)
    }

    private fun setPlay(play: Boolean) {
        if (play) {
            animationDrawable?.start()
            binding.firstIcon.setImageResource(R.mipmap.voice_playing)
        } else {
            animationDrawable?.stop()
            // Rewinding to frame 0 keeps a stopped icon from freezing mid-animation.
            animationDrawable?.selectDrawable(0)
            binding.firstIcon.setImageResource(R.mipmap.voice_stopped)
        }
    }
}
