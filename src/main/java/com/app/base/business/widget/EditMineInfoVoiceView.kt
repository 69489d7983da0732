/*
 * Shows a profile voice clip either as a record prompt or as a playable clip with duration and
 * caption, and plays it through the shared CountDownVoicePlayManage keyed by voiceId. setVoiceData
 * picks the mode and the id, and clicks start playback whose callbacks swap the icon. Hiding the
 * window stops playback.
 */
package com.app.base.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding2.ImageThreeTextBinding
import app.voice.CountDownVoicePlayManage
import com.app.base.business.AppResources
import app.common.util.setThrottledClick as setOnClick

class EditMineInfoVoiceView(ctx: Context, at: AttributeSet) :
    FrameLayout(ctx, at) {
    var binding: ImageThreeTextBinding =
        ImageThreeTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds this view's hash code until setVoiceData receives a non-empty url. An empty url leaves
     * the earlier id in place.
     */
    var voiceId = this.hashCode().toString()
    var caption: String? = null

    init {

        setOnClick(binding.contentLayout) {
            playVoice()
        }
        // caption is still null when init runs, so secondText always starts GONE.
        if (caption.isNullOrEmpty()) {
            binding.secondText.visibility = GONE
        } else {
            binding.secondText.visibility = VISIBLE
        }
    }

    private fun setPlay(isPlay: Boolean) {
        if (isPlay) {
            binding.iconView.setImageResource(AppResources.VipIds.ic_voice_playing)
        } else {
            binding.iconView.setImageResource(AppResources.VipIds.ic_voice_play)

        }
    }

    fun performClickLater() {
        // Fires a real click after 500 ms, so playback goes through the same throttled click
        // handler as a user tap.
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
        if (url == null || url.isEmpty()) {
            // 录制
            binding.iconView.setImageResource(AppResources.VipIds.ic_voice_record)
            binding.secondText.visibility = GONE
            binding.firstText.visibility = VISIBLE
            binding.thirdText.visibility = GONE
        } else {
            binding.firstText.visibility = GONE
            binding.thirdText.visibility = VISIBLE
            binding.iconView.setImageResource(AppResources.VipIds.ic_voice_play)
            voiceId = url
            // Duration is shown followed by a double-quote mark, for example 12 becomes 12".
            binding.thirdText.text = duration.toString() +  '"'
            this.caption = caption?:""
            // A null caption is stored as "". "无" is treated like no caption and hides the line.
            if (caption.isNullOrEmpty() || caption == "无") {
                binding.secondText.visibility = GONE
            } else {
                binding.secondText.visibility = VISIBLE
                binding.secondText.text = this.caption
            }

        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        if (visibility == INVISIBLE || visibility == GONE) {
            setPlay(false)
            CountDownVoicePlayManage.getInstance().stopPlaybackById(voiceId)
        }
        super.onWindowVisibilityChanged(visibility)
    }


}
