/*
 * Shows a welfare reward popup from a Serializable WelfareEntity passed through the arguments:
 * background and small icons, a list of rewards, and a button that opens the entity's jump target
 * and then closes. show packs the entity, and initView unpacks it and closes at once if it is
 * missing.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.dialog.BaseBindingDialog2
import app.dialog.BaseDialogFragment
import app.image.ImageLoader
import app.info.JumpRouter
import app.ui.binding2.ListPageBinding
import com.app.base.business.network.entity.WelfareEntity
import web.WebPageOpener

class WelfareRewardDialog : BaseBindingDialog2<ListPageBinding>() {
    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): ListPageBinding {
        return ListPageBinding.inflate(inflater)
    }

    override fun initView() {
        // The nullable cast turns a missing argument into null instead of throwing, and the check
        // below then closes the dialog.
        val data = arguments?.getSerializable("data") as WelfareEntity?
        if (data == null) {
            dismissAllowingStateLoss()
            return
        }
        binding.badgeView.setOnClickListener { onCloseClick(it) }
        ImageLoader.load2(mActivity, data.bgIcon, binding.avatarView)
        ImageLoader.load2(mActivity, data.iconSmall, binding.iconView)
        val adapter = WelfareContentAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setList(data.rewardList)
        binding.titleText.text = data.buttonText
        binding.titleText.setOnClickListener { onJumpClick(data, it) }
        binding.titleText.isSelected = false
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onJumpClick(entity: WelfareEntity, view: View) {
        // JumpRouter turns the entity's jump value into a path, which WebPageOpener opens before
        // the dialog closes.
        WebPageOpener.open(JumpRouter.getJumpPath(entity.jump))
        dismissAllowingStateLoss()
    }


    companion object {
        fun show(mActivity: FragmentActivity, data: WelfareEntity) {
            val args = Bundle()
            args.putSerializable("data", data)
            BaseDialogFragment.showWithArgs(mActivity, WelfareRewardDialog::class.java, args)
        }
    }
}
