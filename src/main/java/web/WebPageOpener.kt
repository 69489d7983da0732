package web

import android.content.Intent
import app.config.AppConfig
import app.prefs.EncryptedPrefs
import com.app.base.business.TransparentWebActivity
import com.app.base.business.WebActivity
import com.app.base.business.network.entity.WebIntentEntity
import com.blankj.utilcode.util.ActivityUtils

/**
 * Opens web pages in the app's WebActivity: the url goes in a WebIntentEntity under the
 * "intent_data" extra that WebActivity reads. A transparent page (e.g. the low-balance recharge)
 * opens in TransparentWebActivity over the current screen, without a title bar; other pages show
 * the title bar with the given title.
 */
object WebPageOpener {

    @JvmStatic
    @JvmOverloads
    fun open(url: String, title: String = "", transparent: Boolean = false) {
        val entity = WebIntentEntity().apply {
            routerUrl = url
            this.title = title
            showTitle = !transparent
            isTransparent = transparent
        }
        val target = if (transparent) TransparentWebActivity::class.java else WebActivity::class.java
        val top = ActivityUtils.getTopActivity()
        val intent = Intent(top ?: AppConfig.getApp(), target).putExtra("intent_data", entity)
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        (top ?: AppConfig.getApp()).startActivity(intent)
    }

    @JvmStatic
    fun openWithTitle(url: String, title: String) = open(url, title)

    @JvmStatic
    @JvmOverloads
    fun openUrl(url: String, title: String = "") = open(url, title)

    @JvmStatic
    fun openPage(url: String, title: String) = open(url, title)

    @JvmStatic
    fun openWebPage(url: String, title: String, isPopup: Boolean) = open(url, title, isPopup)

    /**
     * Stores whether the page at url (title names it) may be opened, keyed by the url.
     */
    @JvmStatic
    fun savePageFlag(url: String, title: String, enabled: Boolean) {
        EncryptedPrefs.getInstance().putValue(url, enabled)
    }
}
