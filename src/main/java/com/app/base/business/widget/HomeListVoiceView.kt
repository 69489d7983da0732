/*
 * Compact voice chip for list cards. setVoiceData binds the clip id, duration, caption and an
 * optional play-state listener. A click on infoLayout plays the clip through the shared
 * CountDownVoicePlayManage, and the play callbacks run avatarView's frame animation and report
 * true or false to the listener. Hiding the window stops playback of the current id. On Android 12
 * and later the card can also blur a given target.
 */
package com.app.base.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding2.ProfileCardBinding
import app.voice.CountDownVoicePlayManage
import app.common.util.setThrottledClick as setOnClick
import eightbitlab.com.blurview.BlurTarget

class HomeListVoiceView(ctx: Context, at: AttributeSet) :
    FrameLayout(ctx, at) {
    private val binding: ProfileCardBinding = ProfileCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var voiceId = this.hashCode().toString()
    private var animation: AnimationDrawable? = null
    private var caption: String? = null
    private var playStateListener: ((Boolean) -> Unit)? = null

    init {
        // Null when the avatar has no background, in which case start, stop and the frame reset in
        // setPlay do nothing.
        animation = binding.avatarView.background as AnimationDrawable?
        setOnClick(binding.infoLayout) {
            val playManage = CountDownVoicePlayManage.getInstance()
            playManage.play(ctx, voiceId, voiceId,
                { id: String, _: Long
                    ->
                    setPlay(true)
                    playStateListener?.invoke(true)

                },
                { id: String, _: Long
                    ->
                    setPlay(false)
                    playStateListener?.invoke(false)

                },
                { id: String, _: Long, _: Long -> })
        }

        // caption is null during init, so nameText starts INVISIBLE and keeps its space in the
        // layout.
        if (caption.isNullOrEmpty()) {
            binding.nameText.visibility = INVISIBLE
        } else {
            binding.nameText.visibility = VISIBLE
        }
    }

    fun performClickLater() {
        postDelayed({
            binding.infoLayout.performClick()
        },500)
    }

    @SuppressLint("SetTextI18n")
    fun setVoiceData(url: String, duration: Long, caption: String? = "", playStateListener: ((Boolean) -> Unit)? = null) {
        voiceId = url
        // Replaces any earlier listener. Passing null stops state reports.
        this.playStateListener = playStateListener
        this.caption = caption?:""
        if (caption.isNullOrEmpty()) {
            binding.nameText.visibility = INVISIBLE
        } else {
            binding.nameText.visibility = VISIBLE
            binding.nameText.text = this.caption
        }

        binding.ageText.text = duration.toString() +  '"'

        // A zero duration hides the whole chip. Any other value, even a negative one, shows it.
        visibility = if (duration == 0L) GONE else VISIBLE
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        if (visibility == INVISIBLE || visibility == GONE) {
            setPlay(false)
            CountDownVoicePlayManage.getInstance().stopPlaybackById(voiceId)
        }
        super.onWindowVisibilityChanged(visibility)
    }

    fun setBlurViewParent(parent: BlurTarget) {
        // Below API 31 no blur is set up at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.blurView.setupWith(parent)
                .setBlurRadius(15f)
                .setBlurAutoUpdate(false)
        }
    }

    fun setPlay(isPlay: Boolean) {
        if (isPlay) {
            animation?.start()
            binding.nameText.visibility = VISIBLE
        } else {
            animation?.stop()
            // Stopping rewinds the animation to its first frame. Unlike playing, it hides nameText
            // again when there is no caption.
            animation?.selectDrawable(0)
            if (caption.isNullOrEmpty()) {
                binding.nameText.visibility = INVISIBLE
            } else {
                binding.nameText.visibility = VISIBLE
            }
        }
    }
}
