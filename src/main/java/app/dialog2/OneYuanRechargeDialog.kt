/*
 * Shows a non-cancelable recharge panel that takes its list from the arguments under "list". Its
 * two payment buttons each request a recharge for their own channel and open the returned URL as a
 * web page. The panel is sized from the screen width, and its header is offset in proportion to
 * that height. Instances come from either newInstance or show, and both store the records under
 * the same key that initView reads.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.business.adapter.OneYuanRechargeAdapter
import app.dialog.BaseBindingDialog
import app.dialog.BaseDialogFragment
import app.ui.binding2.FrameListBinding
import web.WebPageOpener
import com.app.base.business.network.entity.OneYuanRechargePersonalEntity
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ScreenUtils

class OneYuanRechargeDialog : BaseBindingDialog<FrameListBinding>() {

    lateinit var adapter: OneYuanRechargeAdapter

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onWeChatPayClick(v: View) {
        // The result callback opens the page only when both the response and its url are non-null;
        // otherwise nothing happens.
        HttpUserRequest.rechargeChatCoins1(
            mActivity.lifecycleScope,
            null,
            "WE_CHAT_PAY",
            { it?.url?.let { url -> WebPageOpener.open(url) } }
        )
    }

    private fun onAliPayClick(v: View) {
        HttpUserRequest.rechargeChatCoins1(
            mActivity.lifecycleScope,
            null,
            "ALI_PAY",
            { it?.url?.let { url -> WebPageOpener.open(url) } }
        )
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): FrameListBinding {
        return FrameListBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val mData = arguments?.getParcelableArrayList<OneYuanRechargePersonalEntity>("list")
        //宽度和高度控制
        val width = ScreenUtils.getScreenWidth()
        // The height is 1.65 times the screen width, so a screen 1080 px wide gives a panel 1782
        // px tall.
        val height: Int = (width * 1.65).toInt()

        // New plain params carry no margins or gravity, so any that the layout declared for
        // contentFrame are replaced.
        binding.contentFrame.layoutParams = ViewGroup.LayoutParams(width, height)
        //按高度比例计算上边距
        (binding.headerLayout.layoutParams as FrameLayout.LayoutParams).apply {
            // For example, a panel 1782 px tall gets a top margin of 390 px. The cast requires
            // headerLayout's parent to be a FrameLayout.
            topMargin = (height * 0.219).toInt()
        }

        adapter = OneYuanRechargeAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setList(mData)
        binding.closeImage.setOnClickListener(::onCloseClick)
        binding.footerLayout.setOnClickListener(::onWeChatPayClick)
        binding.aliPayLayout.setOnClickListener(::onAliPayClick)
    }

    override fun onStart() {
        super.onStart()
        this.isCancelable = false
    }

    companion object {
        fun newInstance(records: ArrayList<OneYuanRechargePersonalEntity>): OneYuanRechargeDialog {
            val fragment = OneYuanRechargeDialog()
            val args = Bundle().apply {
                putParcelableArrayList("list", records)
            }
            fragment.arguments = args
            return fragment
        }

        fun show(mActivity: FragmentActivity, records: ArrayList<OneYuanRechargePersonalEntity>) {
            val data = Bundle().apply {
                putParcelableArrayList("list", records)
            }
            BaseDialogFragment.showWithArgs(mActivity, OneYuanRechargeDialog::class.java, data)
        }
    }
}
