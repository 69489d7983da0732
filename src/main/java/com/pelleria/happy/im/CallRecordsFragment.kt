/*
 * Shows a paged list of call records, one row per CallKitRecord, with a removable header strip
 * above the list. The base list class drives loading by calling onCallback with a page and page
 * size; the response records or error message go back through onHttpSuccess or onHttpFail. Each
 * row is filled in bindItemLayout, and a row tap opens that user's profile.
 */
package com.pelleria.happy.im

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.app.base.business.network.entity.CallKitRecord
import com.app.base.business.network.request.HttpUserRequest
import com.app.base.business.widget.OnLinePointView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.binding2.IconTitleBinding
import app.tabs.ColorfulTextHelper
import app.tabs.setStartDrawable
import app.image.ImageLoader
import app.list.BaseListFragment
import app.model.OnlineStatus
import app.route.UserRouter
import settings.SettingsNavigator
import app.common.util.setThrottledClick as setClickListener

class CallRecordsFragment : BaseListFragment<CallKitRecord>() {

    /**
     * Inflated lazily with no parent and not attached, so it needs mActivity to exist; initView is
     * its first use and adds it through addFloatLayout.
     */
    private val headBinding by lazy { IconTitleBinding.inflateWithParent(LayoutInflater.from(mActivity), null, false) }

    override fun getItemLayout(): Int = R.layout.item_call_record

    override fun initView() {
        super.initView()
        // Only frameLayout is hidden; the header root stays attached.
        headBinding.iconView.setClickListener {
            headBinding.frameLayout.visibility = View.GONE
        }
        headBinding.titleView.setClickListener {
            SettingsNavigator.openSettings(mActivity)
        }
        addFloatLayout(headBinding.root)
        addFootViewHeight(90)
    }

    override fun bindItemLayout(helper: BaseViewHolder, position: Int, item: CallKitRecord) {
        ImageLoader.load2(mActivity, item.avatar, helper.getView<ImageView>(R.id.iv_avatar))

        helper.setText(R.id.tv_begin_time, item.beginTime)
        helper.setText(R.id.tv_nick_name, item.nickName)
        val nameView = helper.getView<TextView>(R.id.tv_nick_name)
        ColorfulTextHelper.applyColorful(nameView, item.colorful)

        val onLinePointView = helper.getView<OnLinePointView>(R.id.online_point)
        // Offline and any unrecognized status code share the same color, so a new status renders
        // like offline.
        when (item.userStatus) {
            OnlineStatus.OFF_LINE.code -> {
                onLinePointView.setDataByColor(Color.parseColor("#A9A9AD"))
            }
            OnlineStatus.ON_LINE.code -> {
                onLinePointView.setDataByColor(Color.parseColor("#09D66E"))
            }
            OnlineStatus.BUSY.code -> {
                onLinePointView.setDataByColor(Color.parseColor("#FF5F1B"))
            }
            else -> {
                onLinePointView.setDataByColor(Color.parseColor("#A9A9AD"))
            }
        }

        // A null price sets an empty string so a recycled row never keeps an earlier row's price.
        item.price?.let {
            helper.setText(R.id.tv_price, "${it.toInt()}币")
        } ?: helper.setText(R.id.tv_price, "")

        val timeView = helper.getView<TextView>(R.id.tv_call_time)
        // TimeUtils.millis2String reads callTime as epoch milliseconds and formats a date-time
        // string; zero or negative shows validMsg with the unconnected icon instead.
        if (item.callTime > 0) {
            timeView.setStartDrawable(R.drawable.ic_call_connected)
            timeView.text = TimeUtils.millis2String(item.callTime)
        } else {
            timeView.setStartDrawable(R.drawable.ic_call_unconnected)
            helper.setText(R.id.tv_call_time, item.validMsg)
        }

        // TextUtils.isEmpty is true for null or "", and both branches set visibility so recycled
        // rows are reset; e.g. "video" shows as "(video)".
        if (TextUtils.isEmpty(item.callTypeMsg)) {
            helper.setGone(R.id.tv_call_type, true)
        } else {
            helper.setGone(R.id.tv_call_type, false)
            helper.setText(R.id.tv_call_type, "(${item.callTypeMsg})")
        }
    }

    /**
     * Page and size pass straight through; a null response gives onHttpSuccess null, and failures
     * forward only the message, not the code.
     */
    override fun onCallback(page: Int, pageSize: Int) {
        HttpUserRequest.callRecord(mActivity.lifecycleScope, page, pageSize, {
            onHttpSuccess(it?.records)
        }, { _, msg -> onHttpFail(msg) })
    }

    override fun onAdapterItemClick(position: Int, item: CallKitRecord) {
        super.onAdapterItemClick(position, item)
        // A null targetId is passed to the router as an empty string.
        UserRouter.openUserInfo(item.targetId ?: "")
    }

    companion object {
        fun newInstance(): CallRecordsFragment = CallRecordsFragment()
    }
}
