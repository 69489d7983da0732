/*
 * Voice bubble for feed items. setVoiceData stores the clip url as voiceId together with its
 * duration and caption. A click on contentLayout plays the clip via the shared
 * CountDownVoicePlayManage, and its start and stop callbacks toggle a frame animation and the
 * firstIcon image. Playback for the current id stops when the window is hidden or release is
 * called.
 */
package com.app.base.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding2.LinearImageTextsBinding
import app.voice.CountDownVoicePlayManage
import com.app.base.business.AppResources
import app.common.util.setThrottledClick as setOnClick

class MomentListVoiceView(ctx: Context, at: AttributeSet) :
    FrameLayout(ctx, at) {
    var binding: LinearImageTextsBinding =
        LinearImageTextsBinding.inflate(LayoutInflater.from(context), this, true)
    var voiceId = this.hashCode().toString()
    private var animation: AnimationDrawable? = null
    private var caption: String? = null

    init {
        // Null when secondIcon has no background. setPlay then only swaps the firstIcon image.
        animation = binding.secondIcon.background as AnimationDrawable?


        setOnClick(binding.contentLayout) {
            playVoice()
        }
        // caption is null while init runs, so firstText always starts GONE.
        if (caption.isNullOrEmpty()) {
            binding.firstText.visibility = GONE
        } else {
            binding.firstText.visibility = VISIBLE
        }
    }
    private fun setPlay(isPlay: Boolean) {
        if (isPlay) {
            animation?.start()
            binding.firstIcon.setImageResource(AppResources.VipIds.ic_moment_voice_playing)
        } else {
            animation?.stop()
            animation?.selectDrawable(0)
            binding.firstIcon.setImageResource(AppResources.VipIds.ic_moment_voice_play)

        }
    }

    fun performClickLater() {
        postDelayed({
            binding.contentLayout.performClick()
        }, 500)
    }

    fun playVoice() {
        val playManage = CountDownVoicePlayManage.getInstance()
        playManage.play(
            context, voiceId, voiceId,
            { id: String, _: Long -> setPlay(true) },
            { id: String, _: Long -> setPlay(false) },
            { id: String, _: Long, _: Long -> }
        )
    }

    @SuppressLint("SetTextI18n")
    fun setVoiceData(url: String?, duration: Long, caption: String? = "") {
        // A null url gives the string "null" as the id, since Kotlin's toString accepts null
        // references.
        voiceId = url.toString()
        binding.secondText.text = duration.toString() +  '"'
        this.caption = caption?:""
        // An empty caption or "无" hides the caption line. A null caption is stored as "".
        if (caption.isNullOrEmpty() || caption == "无") {
            binding.firstText.visibility = GONE
        } else {
            binding.firstText.visibility = VISIBLE
            binding.firstText.text = this.caption
        }



        // A zero duration hides the bubble. Other values show it with text such as 8".
        visibility = if (duration == 0L) GONE else VISIBLE
    }

    fun release() {
        // Stops only the audio. release itself does not reset the icon or the animation.
        CountDownVoicePlayManage.getInstance().stopPlaybackById(voiceId)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        if (visibility == INVISIBLE || visibility == GONE) {
            setPlay(false)
            CountDownVoicePlayManage.getInstance().stopPlaybackById(voiceId)
        }

        super.onWindowVisibilityChanged(visibility)
    }


    fun setBgColor(color: Int) {


        binding.contentLayout.uiHelper.setBackgroundColor(color).applyStyle()
    }


}
