/*
 * Hosts two tab pages whose titles and fragments are built in matching order, then hands both
 * lists to setupMaterialTabs with the pager. Opening the screen clears the unread count of the
 * interaction conversation and posts an ImEventMessage on the bus keyed by the class's simple
 * name, so subscribers on that key can refresh.
 */
package com.pelleria.happy.im

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.base2.BaseActivity
import app.im.ImManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding2.TabsPagerBinding
import event.ImEventMessage
import app.tabs.setupMaterialTabs
import app.model.MessageConversation
import app.titlebar.TitleBar

@Route(path = "/chat/InteractionMsgActivity")
class InteractionMsgActivity : BaseActivity<TabsPagerBinding>() {

    /**
     * 互动消息
     */

    private val tabTitles = mutableListOf<String>()
    /**
     * Index-aligned with tabTitles: the title at index i labels the fragment at index i.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun createBinding(inflater: LayoutInflater): TabsPagerBinding {
        return TabsPagerBinding.inflate(inflater)
    }

    override fun initView() {
        setContentBackgroundResource(R.drawable.bg_page)
        // The title bar's back action finishes this activity.
        titleBar = TitleBar(activity).attachTo(binding.contentLayout) { activity.finish() }
        titleBar
            .showTitleOnly("互动消息")
            .setStatusBarVisibility(View.VISIBLE)

        // 初始化Tab标题
        tabTitles.add("点赞")
        tabTitles.add("评论")

        // 初始化Fragment列表
        fragments.add(InteractionLikeMsgFragment.createFragment())
        // Must be added in the same order as the titles; offscreenPageLimit is then set to the
        // list size so every page stays loaded.
        fragments.add(InteractionCommentMsgFragment.createFragment())

        // 设置ViewPager的offscreenPageLimit
        binding.viewPager.offscreenPageLimit = fragments.size

        // 设置TabLayout和ViewPager
        binding.tabLayout.setupMaterialTabs(
            supportFragmentManager,
            0,
            binding.viewPager,
            tabTitles,
            fragments
        )

        // Cleared on every open, followed by an event with arguments (3, 0).
        ImManager.getInstance().clearUnreadCount(MessageConversation.INTERACTION_MSG.conversationId)

        // 发送消息事件
        LiveEventBus
            .get(ImEventMessage::class.java.simpleName, ImEventMessage::class.java)
            .post(ImEventMessage(3, 0))
    }
}
