package com.app.base.business.widget

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.pelleria.happy.chat.R
import host.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J11/J17: a voice's wave (the home card's, the profile's) moves while it plays and rests on its first frame when stopped. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeListVoiceViewTest {
    @Test
    fun theWaveMovesWhilePlayingAndRestsWhenStopped() {
        val card = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setContentView(R.layout.item_user_card) }
        val voice = card.findViewById<HomeListVoiceView>(R.id.voice_view).apply { setVoiceData("v", 7, "御姐音") }
        Screens.idle()
        val icon = voice.findViewById<View>(com.app.base.business.AppResources.ViewIds.iconView)
        val wave = icon.background as AnimationDrawable
        val rest = Screens.drawn(icon)
        voice.setPlay(true)
        val frames = (0 until wave.numberOfFrames).map { wave.selectDrawable(it); Screens.drawn(icon) }
        assertTrue(wave.isRunning && frames.indices.all { i -> frames.indices.all { j -> i == j || !frames[i].sameAs(frames[j]) } })
        voice.setPlay(false)
        assertTrue(!wave.isRunning && Screens.drawn(icon).sameAs(rest) && rest.sameAs(frames[0]))
    }
}
