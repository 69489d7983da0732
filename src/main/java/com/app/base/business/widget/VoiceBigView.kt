/*
 * Shows a tappable voice row with a duration subtitle, an optional hint title, and icons that
 * switch between idle and playing looks while CountDownVoicePlayManage plays the clip for voiceId.
 * updateVoiceInfo fills the row and hides the whole view for a zero duration. Taps, whether real
 * or from clickVoiceDelayed, reach playVoice through the throttled click handler.
 */
package com.app.base.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.app.base.business.R
import app.ui.binding2.ImageTextRowBinding
import app.common.util.setThrottledClick as setClickAction
import app.voice.CountDownVoicePlayManage

class VoiceBigView(ctx: Context, attr: AttributeSet) : FrameLayout(ctx, attr) {
    private lateinit var binding: ImageTextRowBinding
    private lateinit var voiceId: String
    private var hint: String? = null
    private var playAnimation: AnimationDrawable? = null
    init {
        binding = ImageTextRowBinding.inflate(LayoutInflater.from(context), this, true)
        voiceId = hashCode().toString()
        playAnimation = binding.iconRight.background as AnimationDrawable?
        setClickAction(binding.contentLayout) {
            playVoice()
        }
        // hint is still null here, so the title always starts hidden until updateVoiceInfo gives
        // it text.
        if (hint.isNullOrEmpty()) {
            binding.titleView.visibility = GONE
        } else {
            binding.titleView.visibility = VISIBLE
        }
    }

    fun clickVoiceDelayed() {
        postDelayed({
            // Uses performClick so the delayed play, 500 ms after the call, passes the same
            // throttled handler as a real tap.
            binding.contentLayout.performClick()
        }, 500)
    }

    private fun setPlay(start: Boolean) {
        if (start) {
            playAnimation?.start()
            binding.iconLeft.setImageResource(R.drawable.ic_voice_playing)
        } else {
            playAnimation?.stop()
            playAnimation?.selectDrawable(0)
            binding.iconLeft.setImageResource(R.drawable.ic_voice_idle)
        }
    }

    fun playVoice() {
        CountDownVoicePlayManage.getInstance().play(
            context, voiceId, voiceId, { id : String,progress: Long -> setPlay(true) }, { id : String,progress: Long -> setPlay(false) }) { id : String, progress: Long, duration: Long ->
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateVoiceInfo(voiceId: String?, voiceDuration: Long, voiceHint: String? = "") {
        this.voiceId = voiceId.orEmpty()
        binding.subtitleView.text = "${voiceDuration}\""
        hint = voiceHint ?: ""
        // A hint of "无" is treated like an empty one and hides the title, though hint still stores
        // it.
        if (voiceHint.isNullOrEmpty() || voiceHint == "无") {
            binding.titleView.visibility = GONE
        } else {
            binding.titleView.visibility = VISIBLE
            binding.titleView.text = hint
        }
        // A zero duration hides the whole row, whatever the hint is.
        this.visibility = if (voiceDuration == 0L) GONE else VISIBLE
    }

    //窗口不可见时停止当前语音播放
    override fun onWindowVisibilityChanged(visibility: Int) {
        if (visibility == INVISIBLE || visibility == GONE) {
            setPlay(false)
            // Stops by the current voiceId, which is whatever updateVoiceInfo last set.
            CountDownVoicePlayManage.getInstance().stopPlaybackById(voiceId)
        }
        super.onWindowVisibilityChanged(visibility)
    }
}
