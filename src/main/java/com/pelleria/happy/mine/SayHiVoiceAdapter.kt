/*
 * Binds SayHiListContent voice items into a two-type list. Type 0 rows show the applied marker,
 * the duration and the play state. The play state drives the play icon's selected flag and starts
 * or stops the wave animation. Type 1 rows use the extra layout, with nothing bound.
 */
package com.pelleria.happy.mine

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView

import com.app.base.business.network.entity.SayHiListContent
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class SayHiVoiceAdapter : BaseMultiItemQuickAdapter<SayHiListContent, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_say_hi_voice)
        addItemType(1, R.layout.item_say_hi_extra)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SayHiListContent
    ) = Unit.apply {
        when (item.itemType) {
            0 -> {
                if (item.apply) {
                    holder.setGone(R.id.view_applied, false)
                    holder.setGone(R.id.view_not_applied, true)
                } else {
                    holder.setGone(R.id.view_applied, true)
                    holder.setGone(R.id.view_not_applied, false)
                }
                // The duration gets a trailing apostrophe: a time of 15 shows as 15'.
                holder.setText(R.id.tv_voice_duration, "${item.time}\'")
                val voiceView = holder.getView<ImageView>(R.id.iv_voice_play)
                val voiceIv = holder.getView<ImageView>(R.id.iv_voice_wave)
                // The wave image's drawable must be an AnimationDrawable or the cast throws. It is
                // stopped explicitly so that a recycled row does not keep animating for an item
                // that is not playing.
                if (item.isPlaying) {
                    voiceView.isSelected = true
                    (voiceIv.drawable as AnimationDrawable).start()
                } else {
                    voiceView.isSelected = false
                    (voiceIv.drawable as AnimationDrawable).stop()
                }
            }
        }
    }
}
