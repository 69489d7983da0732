/*
 * Shows a daily sign-in dialog built from a SignDayEntity passed in the arguments: the footer
 * shows the sign-day count, a four-column grid shows each day's reward, and a button either
 * reports that today is already signed or sends the sign-in request. On success it posts a
 * SignRefreshEvent, opens SignSuccessDialogFragment, and closes itself once that dialog is
 * destroyed. showSignList fetches the sign list first and decides whether the dialog appears at
 * all. The last list entry must have _itemType set before setList so that the adapter picks the
 * separate last-day layout.
 */
package com.app.business.base.module.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.base.business.network.entity.app.SignDayEntity
import com.app.base.business.network.entity.app.SignInfoList
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.widget.tui.TUITextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding3.RecyclerPanelBinding2
import app.common.util.setThrottledClick as setOnClick
import app.core.UserSession
import app.dialog.BaseBindingDialog2
import app.dialog.BaseDialogFragment
import app.event.SignRefreshEvent
import app.image.load
import app.util.DisplayUtils
import app.util.SdkHelper
import ui.spacing.GridSpacingItemDecoration
import com.app.business.base.module.ResourceIds

class SignDialogFragment : BaseBindingDialog2<RecyclerPanelBinding2>() {

    private var signData: SignDayEntity? = null

    private val adapter by lazy { SignAdapter() }

    override fun getDimAmount(): Float = 0f

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): RecyclerPanelBinding2 =
        RecyclerPanelBinding2.inflate(inflater, container, false)

    override fun initView() {
        // With no "data" argument, signData stays null; the grid then gets a null list, and the
        // footer shows "null" because toString on a null value returns that text.
        signData = arguments?.getSerializable("data") as SignDayEntity?

        binding.footerText.text = signData?.signDay.toString()

        val layoutManager = GridLayoutManager(mActivity, 4)
        binding.listView.addItemDecoration(GridSpacingItemDecoration(4, DisplayUtils.dpToPxWithContext(mActivity, 8f), false))
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        // The last day uses its own item layout
        signData?.signInfoList?.let { list ->
            signData?.signInfoList?.get(list.size - 1)?._itemType = 1
        }
        adapter.setList(signData?.signInfoList)

        // The selected state drives the button's look, and the text matches the todaySign flag
        // read from the arguments.
        if (signData?.todaySign == true) {
            binding.ivSignBtn.isSelected = true
            binding.ivSignBtn.text = "今日已签到"
        } else {
            binding.ivSignBtn.isSelected = false
            binding.ivSignBtn.text = "立即签到"
        }

        binding.ivSignBtn.setOnClick {
            // When today is already signed, it shows a message through SdkHelper and returns
            // before any request or progress dialog.
            if (signData?.todaySign == true) {
                SdkHelper.initDefault("今日已签到")
                return@setOnClick
            }
            // The progress dialog opened here is closed in the onFinish callback below.
            showProgressDialog()
            HttpAppRequest.signIn(mActivity.lifecycleScope, {
                // The event is keyed by the simple class name, so observers must subscribe with
                // the same key to receive the refresh.
                LiveEventBus.get<SignRefreshEvent>(SignRefreshEvent::class.java.simpleName).post(SignRefreshEvent())
                // It passes the signData captured before this request, plus the remark from the
                // response.
                SignSuccessDialogFragment.newInstance(signData, it?.remark).apply {
                    // This observer ties the two dialogs together: when the success dialog is
                    // destroyed, this sign-in dialog is dismissed too.
                    lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            this@SignDialogFragment.dismiss()
                        }
                    })
                }.show(parentFragmentManager, SignSuccessDialogFragment::class.java.simpleName)
            }, onFinish = {
                dismissProgress()
            })
        }

        binding.ivClose.setOnClick {
            dismiss()
        }
    }

    /**
     * Type 0 is mapped to the normal day layout and type 1 to the last-day layout, matching the
     * _itemType set in initView.
     */
    inner class SignAdapter : BaseMultiItemQuickAdapter<SignInfoList, BaseViewHolder>() {
        init {
            addItemType(0, ResourceIds.LayoutIds.itemSignDay)
            addItemType(1, ResourceIds.LayoutIds.itemSignDayLast)
        }

        override fun convert(holder: BaseViewHolder, item: SignInfoList) {
            context.load(item.icon, holder.getView<ImageView>(ResourceIds.ViewIds.ivIcon))
            holder.setText(ResourceIds.ViewIds.tvReward, "+${item.rewardNumber}")
            // signFlag sets the selected state of both the cell and the day label, so signed days
            // are styled differently.
            holder.getView<LinearLayout>(ResourceIds.ViewIds.llSignItem).isSelected = item.signFlag
            // The day label comes from the position, not the data; position 0 shows day 1.
            holder.setText(ResourceIds.ViewIds.tvDay, "第${holder.adapterPosition + 1}天")
            holder.getView<TUITextView>(ResourceIds.ViewIds.tvDay).isSelected = item.signFlag
        }
    }

    companion object {

        fun newInstance(data: SignDayEntity): SignDialogFragment =
            SignDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                }
            }

        /**
         * It posts a user-info update before the request and clears it in onFinish.
         */
        fun showSignList(activity: FragmentActivity, oldUser: Boolean) {
            UserSession.postUserInfoUpdated()
            HttpAppRequest.signList(activity.lifecycleScope, {
                // Old users see the dialog whenever the list loads; new users see it only when
                // todaySign is exactly false, so a null flag also skips it.
                if (oldUser) {
                    BaseDialogFragment.showWithArgs(activity, SignDialogFragment::class.java, Bundle().apply {
                        putSerializable("data", it)
                    })
                } else {
                    if (it?.todaySign == false) {
                        BaseDialogFragment.showWithArgs(activity, SignDialogFragment::class.java, Bundle().apply {
                            putSerializable("data", it)
                        })
                    }
                }
            }, onFinish = {
                UserSession.postUserInfoCleared()
            })
        }
    }
}
