/*
 * Shows a menu of greeting settings and labels each one with whether content already exists. Every
 * onResume calls refreshStatus, which fetches all greeting types, updates the three labels and
 * caches the response. Each row click passes that cached response to its editor route, so the
 * value sent is null until the first successful fetch.
 */
package com.pelleria.happy.mine

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.SayHiListResponse
import com.app.base.business.network.request.HttpUserRequest
import app.base2.BaseActivity
import app.route.MineRouter
import app.titlebar.TitleBar
import mine.binding.InfoRowsBinding

@Route(path = "/mine/SayHiSetMenuActivity")
class SayHiSetMenuActivity : BaseActivity<InfoRowsBinding>() {

    /**
     * Holds the last non-null fetch result. A null result resets the labels but keeps this value.
     */
    private var response: SayHiListResponse? = null

    override fun initView() {
        titleBar = (TitleBar(activity).attachTo(binding.rowThree) { activity.finish() })
        titleBar.showTitleOnly("打招呼").setStatusBarVisibility(View.VISIBLE)
        binding.rowFour.setOnClickListener {
            MineRouter.openSayHiVoiceSet(response)
        }
        binding.rowOne.setOnClickListener {
            MineRouter.openSayHiTextImage(response)
        }
        binding.rowTwo.setOnClickListener {
            MineRouter.openSayHiTextSet(response)
        }
    }

    fun refreshStatus() {
        HttpUserRequest.getSayHiList(activity.lifecycleScope, type = "ALL", onSuccess = {
            if (it == null) {
                binding.labelThree.text = "去录制"
                binding.labelOne.text = "去上传"
                binding.labelTwo.text = "去设置"
            } else {
                // A missing or empty list counts as not set. For example, a sound list with one
                // entry shows 已录制 on labelThree.
                if (it?.sound?.list?.isEmpty() ?: true) {
                    binding.labelThree.text = "去录制"
                } else {
                    binding.labelThree.text = "已录制"
                }
                if (it?.images?.list?.isEmpty() ?: true) {
                    binding.labelOne.text = "去上传"
                } else {
                    binding.labelOne.text = "已上传"
                }
                if (it?.text?.list?.isEmpty() ?: true) {
                    binding.labelTwo.text = "去设置"
                } else {
                    binding.labelTwo.text = "已设置"
                }
                response = it
            }
        })
    }

    override fun createBinding(inflater: LayoutInflater): InfoRowsBinding {
        return InfoRowsBinding.inflate(inflater)
    }

    /**
     * Refreshing here, not in initView, makes the labels show changes made in the editor screens
     * once the user returns.
     */
    override fun onResume() {
        super.onResume()
        refreshStatus()
    }
}
