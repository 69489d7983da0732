/*
 * Plays one voice clip through the shared CountDownVoicePlayManage singleton and shows whether it
 * is playing. setVoice stores the clip address, an optional caption and a duration. A tap on
 * flVoice asks the manager to play, and its start and finish callbacks call setPlay, which either
 * runs the icon's frame animation or restores the icon-or-caption layout. Playback is looked up by
 * audioUrl and stopped when the view detaches or its window is hidden, so setVoice must run before
 * a tap plays the real clip.
 */
package com.app.base.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common.util.setThrottledClickAnim as setClickWithAnim
import app.ui.binding2.ItemHeaderBinding
import app.voice.CountDownVoicePlayManage

class VoiceView : FrameLayout {
    var binding: ItemHeaderBinding

    /**
     * Used both as the clip source and as the id given to stopPlaybackById. Until setVoice runs it
     * holds this view's hashCode as a string, so the field is never left uninitialised.
     */
    private var audioUrl: String

    private var animation: AnimationDrawable?

    private var text: String? = null

    constructor(ctx: Context, at: AttributeSet) : super(ctx, at) {
        binding = ItemHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        audioUrl = hashCode().toString()


        // The frame animation behind iconView; a null background leaves this null, which is why
        // every use goes through a safe call.
        animation = binding.iconView.background as AnimationDrawable?

        binding.flVoice.setClickWithAnim{
            // audioUrl is read when the tap happens, so a URL set later by setVoice is the one
            // played. The first callback marks the clip as playing, the second as stopped, and the
            // third is ignored.
            CountDownVoicePlayManage.getInstance().play(ctx, audioUrl, audioUrl,{_,_-> setPlay(true)},{ _, _ -> setPlay(false)},{_,_,_->}
            )
        }
        // The constructor runs before any setVoice, so text is still null here and the icon branch
        // is the one taken.
        if (text.isNullOrEmpty()) {
            binding.iconView.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        } else {
            binding.iconView.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }
    }

    fun clickDelayed() {
        // Simulates a tap on the voice area 500 ms after this call, through the same click
        // handler.
        this.postDelayed({
            binding.flVoice.performClick()
        }, 500)
    }


    @SuppressLint("SetTextI18n")
    fun setVoice(url: String, time: Long, voiceText: String? = "") {
        this.audioUrl = url
        // A null voiceText is stored as "", so the later isNullOrEmpty checks treat null and empty
        // alike.
        this.text = voiceText ?: ""
        if (voiceText.isNullOrEmpty()) {
            binding.iconView.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        } else {
            binding.iconView.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = text
        }
        // For example, time 12 shows 12" as the duration label.
        binding.subtitleText.text = "$time\""

        // A zero duration hides the whole view, not only the label.
        this.visibility = if (time == 0L) GONE else VISIBLE
    }

    override fun onDetachedFromWindow() {
        // The animation and layout are reset before playback under this view's key is stopped, so
        // the clip does not keep playing after the view leaves the window.
        setPlay(false)
        CountDownVoicePlayManage.getInstance().stopPlaybackById(audioUrl)
        super.onDetachedFromWindow()

    }

    //窗口不可见时停止播放
    override fun onWindowVisibilityChanged(visibility: Int) {
        // Only hiding stops playback; becoming VISIBLE again does not resume it.
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            setPlay(false)
            CountDownVoicePlayManage.getInstance().stopPlaybackById(audioUrl)
        }
        super.onWindowVisibilityChanged(visibility)
    }

    fun setPlay(play: Boolean) {
        if (play) {
            animation?.start()
            // While the clip plays, the animated icon replaces the caption even when one is set.
            binding.iconView.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE

        } else {
            animation?.stop()
            animation?.selectDrawable(0) // 让它停留在第一帧（即不动的样子）
            if (text.isNullOrEmpty()) {
                binding.iconView.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
            } else {
                binding.iconView.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
            }
        }
    }
}
