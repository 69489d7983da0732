/*
 * Shows a voice clip's length next to an icon whose AnimationDrawable background runs while
 * CountDownVoicePlayManage plays the clip. updateVoiceInfo sets the id and label. playVoice then
 * hands the id to the shared player, whose first two callbacks start and stop the animation
 * through setPlay.
 */
package com.app.base.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding2.LinearIconBinding
import app.voice.CountDownVoicePlayManage

class QuickReplyVoiceView(ctx: Context, attr: AttributeSet) : FrameLayout(ctx, attr) {
    private lateinit var binding: LinearIconBinding
    private lateinit var voiceId: String
    private var playAnimation: AnimationDrawable? = null

    init {
        binding = LinearIconBinding.inflate(LayoutInflater.from(context), this, true)
        // Until updateVoiceInfo runs, the id is this view's hash code as a string.
        voiceId = hashCode().toString()
        playAnimation = binding.iconView.background as AnimationDrawable?
    }

    fun playVoice() {
        CountDownVoicePlayManage.getInstance().play(
            context, voiceId, voiceId, { id: String, duration: Long -> setPlay(true) }, { id: String, progress: Long -> setPlay(false) }) { id: String, duration: Long, progress: Long -> }
    }

    @SuppressLint("SetTextI18n")
    fun updateVoiceInfo(voiceId: String?, voiceDuration: Long) {
        // A null id becomes empty, which plays nothing, rather than keeping the earlier id.
        this.voiceId = voiceId.orEmpty()
        // Shows the duration followed by a double quote, so 15 becomes 15".
        binding.labelView.text = "${voiceDuration}\""
    }

    fun setPlay(start: Boolean) {
        if (start) {
            playAnimation?.start()
        } else {
            playAnimation?.stop()
            // Stopping leaves whichever frame was showing, so frame 0 is selected to return the
            // icon to its resting look.
            playAnimation?.selectDrawable(0)
        }
    }
}
