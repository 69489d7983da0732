/*
 * Shows the result after a sign-in, using the same SignDayEntity plus a remark read from the
 * arguments. It shows signDay + 1 as the total and the icon and reward of the first unsigned
 * entry. The title is coloured with a two-colour list through applyColors. When dismissed, it
 * tells TaskQueue to run its next task, so queued work resumes after this dialog closes.
 */
package com.app.business.base.module.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.app.base.business.network.entity.app.SignDayEntity
import com.app.base.business.network.entity.app.SignInfoList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.binding3.BrandItemBinding
import app.dialog.BaseBindingDialog2
import app.dialog.BaseDialogFragment
import app.image.load
import app.info.TaskQueue
import app.tabs.applyColors
import com.app.business.base.module.ResourceIds

class SignSuccessDialogFragment : BaseBindingDialog2<BrandItemBinding>() {

    private var signData: SignDayEntity? = null

    override fun getDimAmount(): Float = 0f

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): BrandItemBinding =
        BrandItemBinding.inflate(inflater, container, false)

    override fun initView() {
        signData = arguments?.getSerializable("data") as SignDayEntity?

        val signList = mutableListOf<SignInfoList>()
        // At most one entry is kept, the first with signFlag false; for example, flags [true,
        // true, false] pick index 2.
        signData?.signInfoList?.forEachIndexed { index, signInfoList ->
            if (signList.size < 1 && signInfoList.signFlag.not()) {
                signList.add(signInfoList)
            }
        }

        // The entity passed in was captured before the sign-in, so one day is added; a null
        // signDay prints as "null".
        val signDay = signData?.signDay?.plus(1)
        binding.hintText.text = "已签到${signDay}天"

        // If every entry is signed or there is no list, the icon and value views keep their layout
        // defaults.
        if (signList.isNotEmpty()) {
            val first = signList[0]
            context?.load(first.icon, binding.iconImage)
            binding.valueText.text = "+${first.rewardNumber}"
        }

        binding.labelText.text = arguments?.getString("remark")
        binding.labelText.requestFocus()

        val colors = listOf(
            "#185CF0",
            "#37DAE0",
        )

        applyColors(binding.tvTitle, colors)
    }

    inner class SuccessRewardAdapter : BaseQuickAdapter<SignInfoList, BaseViewHolder>(ResourceIds.LayoutIds.itemSignReward) {
        override fun convert(holder: BaseViewHolder, item: SignInfoList) {
            context.load(item.icon, holder.getView<ImageView>(ResourceIds.ViewIds.ivIcon))
            holder.setText(ResourceIds.ViewIds.tvReward, "+${item.rewardNumber}")
        }
    }

    companion object {

        fun newInstance(data: SignDayEntity?, remark: String?): SignSuccessDialogFragment =
            SignSuccessDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                    putString("remark", remark)
                }
            }

        /**
         * It uses the same "data" and "remark" keys as newInstance, so initView reads both paths
         * alike.
         */
        fun showSignSuccess(activity: FragmentActivity, it: SignDayEntity?, remark: String?) {
            BaseDialogFragment.showWithArgs(activity, SignSuccessDialogFragment::class.java, Bundle().apply {
                putSerializable("data", it)
                putString("remark", remark)
            })
        }
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // The next queued task starts only after the base dismissal has finished.
        TaskQueue.getInstance().runNext()
    }
}
