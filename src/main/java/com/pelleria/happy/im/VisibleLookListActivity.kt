/*
 * Shows the visit history screen, starting with a placeholder while one request loads. On success
 * it adds a VisitorFragment, clears the unread count and posts an event. Error code 4404 instead
 * shows the action layout with the visitor count from the intent, and other errors show their
 * message. The VIP button sets a flag so onResume reloads once on return from the web page.
 */
package com.pelleria.happy.im

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.im.ImManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import app.settings.H5Urls
import app.binding2.ProfileHeaderBinding
import event.ImEventMessage
import app.model.MessageConversation.VISIBLE_HISTORY
import app.titlebar.TitleBar
import app.core.UserSession
import app.common.util.setThrottledClick as setClickListener
import web.WebPageOpener

@Route(path = "/chat/VisibleLookListActivity")
class VisibleLookListActivity : BaseActivity<ProfileHeaderBinding>() {

    /**
     * Set by the VIP button and cleared at the start of each load, so one tap causes one reload.
     */
    private var needsReload = false
    /**
     * Read from the "visitors" extra, default 0; shown only in the 4404 branch.
     */
    private var visitorCount = 0

    override fun initView() {
        visitorCount = intent.getIntExtra("visitors", 0)
        titleBar = TitleBar(activity).attachTo(binding.contentLayout) { activity.finish() }
        titleBar
            .showTitleOnly("访问历史")
            .setStatusBarVisibility(View.VISIBLE)
        showPlaceholder()
        binding.btnVip.setClickListener {
            needsReload = true
            // The user id is appended directly to memberUrl.
            val url = H5Urls.memberUrl + UserSession.getUserId()
            WebPageOpener.open(url, "会员中心")
        }
        loadVisitors()
    }

    override fun createBinding(inflater: LayoutInflater): ProfileHeaderBinding =
        ProfileHeaderBinding.inflate(inflater)

    private fun loadVisitors() {
        needsReload = false
        showPlaceholder()
        // The response data is unused; success only switches the layout.
        HttpUserRequest.look(activity.lifecycleScope, 1, 1, 20, { data ->
            binding.infoLayout.setBackgroundResource(R.drawable.bg_page)
            binding.actionLayout.visibility = View.GONE
            binding.avatarFrame.visibility = View.VISIBLE
            val fragment = VisitorFragment.create()
            // commitAllowingStateLoss does not throw if state has already been saved.
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, fragment)
                .commitAllowingStateLoss()

            ImManager.getInstance().clearUnreadCount(VISIBLE_HISTORY.conversationId)

            // 发送消息事件
            LiveEventBus
                .get(ImEventMessage::class.java.simpleName, ImEventMessage::class.java)
                .post(ImEventMessage(2, 0))
            showContent()
        }, { code, msg ->
            if (code == 4404) {
                binding.infoLayout.setBackgroundResource(R.drawable.bg_page)
                binding.actionLayout.visibility = View.VISIBLE
                binding.avatarFrame.visibility = View.GONE
                binding.subtitleView.visibility = View.VISIBLE
                binding.subtitleView.text = visitorCount.toString()
                showContent()
            } else {
                showError(msg)
            }
        })
    }

    /**
     * Also runs on first start, but needsReload is still false then, so the initView load is not
     * repeated.
     */
    override fun onResume() {
        super.onResume()
        if (needsReload) {
            loadVisitors()
        }
    }

    companion object {
        fun start(activity: FragmentActivity, visitors: Int) {
            val intent = Intent(activity, VisibleLookListActivity::class.java)
            intent.putExtra("visitors", visitors)
            activity.startActivity(intent)
        }
    }
}
