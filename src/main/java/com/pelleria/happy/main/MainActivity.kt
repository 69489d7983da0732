package com.pelleria.happy.main

import android.view.LayoutInflater
import android.widget.TextView
import app.base2.BaseActivity
import app.core.VersionChecker
import app.event.GiftSentEvent
import app.gallery.LocationUtils
import app.im.ImManager
import app.route.ChatRouter
import app.route.HomeRouter
import app.route.MineRouter
import app.route.MomentRouter
import app.route.VoiceRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import mainbinding.MainTabsBinding

/**
 * The tab host after login: home, moments, voice square, messages and mine, one fragment each,
 * switched from the bottom tab bar.
 */
@Route(path = "/main/MainActivity")
class MainActivity : BaseActivity<MainTabsBinding>() {
    /** "login" or "register": how the user arrived here. */
    @Autowired
    @JvmField
    var event: String = "login"

    private val fragments by lazy {
        listOf(
            HomeRouter.getHomeFragment(),
            MomentRouter.getMomentFragment(),
            VoiceRouter.getWelvoRaFragment(),
            ChatRouter.getSessionFragment(),
            MineRouter.getMineFragment()
        ).mapIndexed { i, created -> supportFragmentManager.findFragmentByTag("tab$i") ?: created }
    }

    private val tabs: List<TextView>
        get() = listOf(binding.tabHome, binding.tabSquare, binding.tabVoice, binding.tabMessage, binding.tabMine)

    override fun hasTitleBar(): Boolean = false

    override fun createBinding(inflater: LayoutInflater): MainTabsBinding {
        return MainTabsBinding.inflate(inflater)
    }

    override fun initView() {
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        selectTab(0)
        // The logged-in user reaches IM from here: chats, message banners, call invitations.
        ImManager.getInstance().login()
        // The open is reported with the saved location, and again with each new fix (nearby list).
        VersionChecker.getInstance().openApp(this)
        LocationUtils.startUpload(this) { _, _ -> VersionChecker.getInstance().openApp(this) }
        // A gift or call refused for want of coins (code 4401) posts this: the recharge page opens.
        LiveEventBus.get(GiftSentEvent::class.qualifiedName.toString(), GiftSentEvent::class.java).observe(this) {
            MineRouter.openRecharge()
        }
    }

    override fun onRetry() {
    }

    /**
     * Each tab's fragment is added once and kept; the others are hidden. The shown one is made the
     * menu-visible one, which is what starts a lazily loaded page.
     */
    fun selectTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                if (!fragment.isAdded) transaction.add(binding.container.id, fragment, "tab$i")
                transaction.show(fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
            fragment.setMenuVisibility(i == index)
        }
        transaction.commit()
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }
}
