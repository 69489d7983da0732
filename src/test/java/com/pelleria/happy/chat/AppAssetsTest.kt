package com.pelleria.happy.chat

import app.util.AssetLoader
import com.google.gson.JsonParser
import fonts.FontManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The files the app reads from its assets: the fonts it loads at start and the tourist-mode list. */
@RunWith(RobolectricTestRunner::class)
class AppAssetsTest {

    @Test
    fun fontsLoadUnderTheNamesTheAppAsksFor() {
        val fonts = FontManager()
        FontManager.loadFonts(fonts, RuntimeEnvironment.getApplication())
        assertNotNull(fonts.numberTypeface)
        assertNotNull(fonts.textTypeface)
        assertNotNull(fonts.thinTypeface)
    }

    @Test
    fun touristListIsAnArrayOfNamedUsers() {
        val json = AssetLoader.readAssetText(RuntimeEnvironment.getApplication(), "tourist_mode_user_list.json")
        val users = JsonParser.parseString(json).asJsonArray
        assertTrue(users.size() > 0)
        for (u in users) {
            val user = u.asJsonObject
            assertTrue(user.get("nickName").asString.isNotEmpty())
        }
    }
}
