/*
 * Shows the name and ID number passed in through the route and offers two exits: finish, or go on
 * to record a voice clip. The voice button fetches the profile first and refuses while an earlier
 * clip is still under review. Before closing this screen, both exits register the entry screen's
 * class with the activity helper.
 */
package com.pelleria.happy.mine

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.common.util.setThrottledClick as onViewClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ToastUtils
import app.model.DownloadState as Constants
import mine.binding.ActionPanelBinding
import app.route.MineRouter
import app.titlebar.TitleBar
import app.util.ActivityHelper

@Route(path = "/mine/RealNameAuthSuccessActivity")

class RealNameAuthResultActivity : BaseActivity<ActionPanelBinding>() {
    @JvmField
    @Autowired
    var name: String = ""

    @JvmField
    @Autowired
    var idCard: String = ""

    @JvmField
    @Autowired
    var type: Int = AnchorAuthType.ANCHOR_UNAUTHENTICATED.type


    override fun createBinding(inflater: LayoutInflater): ActionPanelBinding {
        return ActionPanelBinding.inflate(inflater)
    }

    override fun initView() {
        titleBar = (TitleBar(activity).attachTo(binding.rowTwo) { activity.finish() })
        titleBar.showTitleOnly("实名认证")
            .setStatusBarVisibility(View.VISIBLE)
        binding.labelThree.text = name
        binding.labelTwo.text = idCard

        binding.btnFinish.onViewClick {
            ActivityHelper.getInstance().setStartActivity(RealNameAuthActivity::class.java)
            finish()
        }
        // Type 2 gives the re-record label and type 1 the first-record label. Any other number
        // leaves the layout's own text.
        if (type == AnchorAuthType.ANCHOR_CERTIFIED.type) {
            binding.btnVoice.text = "录制新的语音条"
        } else if (type == AnchorAuthType.ANCHOR_UNAUTHENTICATED.type) {
            binding.btnVoice.text = "录制语音条"
        }
        binding.btnVoice.onViewClick {
            // The profile request runs in the activity's lifecycle scope. The record screen opens
            // and this one closes only when applySound is not the in-progress state.
            HttpUserRequest.getMyProfile(activity.lifecycleScope, { data ->
                if (data?.applySound == Constants.OrderStatus.ING.state) {
                    ToastUtils.showShort("语音条正在审核中")
                } else {
                    MineRouter.openRecordVoiceDefault(null)
                    ActivityHelper.getInstance().setStartActivity(RealNameAuthActivity::class.java)
                    finish()
                }
            })

        }

        binding.sectionTwo.visibility = View.VISIBLE
        binding.sectionOne.visibility = View.VISIBLE
    }

    /**
     * These numbers are what the autowired type is compared against, and ANCHOR_UNAUTHENTICATED is
     * also its default.
     */
    enum class AnchorAuthType(var type: Int) {
        ANCHOR_UNAUTHENTICATED(1),
        ANCHOR_CERTIFIED(2);
    }
}
