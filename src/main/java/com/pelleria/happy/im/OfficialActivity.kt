/*
 * Shows one message conversation in a single-page pager, chosen by the "type" extra. Any type
 * other than the OFFICIAL id is treated as SEND_SYSTEM_MSG for the title, the fragment's unread
 * clearing and the posted event. The screen is opened through start, which passes the code as that
 * extra.
 */
package com.pelleria.happy.im

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup.MarginLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base2.BaseActivity
import app.im.ImManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding2.PagerHeaderBinding
import event.ImEventMessage
import app.tabs.setupPager
import app.model.MessageConversation.OFFICIAL
import app.model.MessageConversation.SEND_SYSTEM_MSG
import app.common.util.setThrottledClick as setClickListener

@Route(path = "/chat/OfficialActivity")
class OfficialActivity : BaseActivity<PagerHeaderBinding>() {
    /**
     * Set at the start of initView, before any use.
     */
    private lateinit var type: String

    override fun createBinding(inflater: LayoutInflater): PagerHeaderBinding {
        return PagerHeaderBinding.inflate(inflater)
    }

    /**
     * The bottom layout's top margin is set to the status bar height so it sits below the status
     * bar.
     */
    override fun initView() {
        (binding.bottomLayout.layoutParams as MarginLayoutParams).topMargin = BarUtils.getStatusBarHeight()
        // A missing extra defaults to OFFICIAL; e.g. type "x" gets the SEND_SYSTEM_MSG label.
        type = intent.getStringExtra("type") ?: OFFICIAL.conversationId
        binding.titleView.text = if(type == OFFICIAL.conversationId) OFFICIAL.label else SEND_SYSTEM_MSG.label
        binding.rlFinish.setClickListener { finish() }

        val fragments = mutableListOf<Fragment>()
        // The raw type is passed to the fragment unchanged.
        fragments.add(OfficialFragment.createFragment(type))
        binding.viewPager.setupPager(supportFragmentManager, null, fragments)

        // For a non-OFFICIAL type the SEND_SYSTEM_MSG id is cleared, not the raw type; the event
        // then sends 0 for OFFICIAL, otherwise 1.
        ImManager.getInstance().clearUnreadCount(if(type == OFFICIAL.conversationId) OFFICIAL.conversationId else SEND_SYSTEM_MSG.conversationId)

        // 发送消息事件
        LiveEventBus
            .get(ImEventMessage::class.java.simpleName, ImEventMessage::class.java)
            .post(ImEventMessage( if (type == OFFICIAL.conversationId) 0 else 1, 0))
    }

    companion object {
        fun start(activity: FragmentActivity, code: String) {
            val intent = Intent(activity, OfficialActivity::class.java)
            intent.putExtra("type", code)
            activity.startActivity(intent)
        }
    }
}
