/*
 * Lists share targets for a URL and shares it through ShareHelper when a target is tapped. show
 * puts the URL under "url" in the arguments, and initView reads it back. If the URL is missing or
 * empty, initView stops with a toast; otherwise it fills a ShareAdapter with the WEIXIN and
 * WEIXIN_CIRCLE entries. A tap matches the item's shareId against SHARE_MEDIA names to pick the
 * platform, then closes the dialog.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding3.RecyclerLinearBinding
import app.dialog.BaseBindingDialog
import app.dialog.BaseDialogFragment
import app.gallery.ShareHelper
import com.app.business.base.module.R
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareDialog : BaseBindingDialog<RecyclerLinearBinding>() {
    companion object {
        fun show(activity: FragmentActivity, url: String) {
            val bundle = Bundle()
            bundle.putString("url", url)
            BaseDialogFragment.showWithArgs(activity, ShareDialog::class.java, bundle)
        }
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): RecyclerLinearBinding {
        return RecyclerLinearBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val url = arguments?.getString("url") ?: ""
        
        // The elvis default turns a missing argument into "", so both cases take this path, and
        // the dialog stays open with an empty list.
        if (url.isEmpty()) {
            ToastUtils.showShort("分享内容为空！")
            return
        }
        
        val adapter = ShareAdapter(R.layout.item_share)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, view, pos ->
            onShareItemClick(adapter, url, view, pos)
        }

        val data = arrayListOf<ShareItem>()
        // shareId holds the SHARE_MEDIA constant's name so that onShareItemClick can map it back
        // with a string match.
        data.add(ShareItem(SHARE_MEDIA.WEIXIN.name, "微信", R.mipmap.ic_share_weixin))
        data.add(
            ShareItem(
                SHARE_MEDIA.WEIXIN_CIRCLE.name,
                "微信朋友圈",
                R.mipmap.ic_share_weixin_circle
            )
        )
        adapter.setList(data)
    }

    private fun onShareItemClick(adapter: ShareAdapter, url:String ,view: View, pos: Int) {
        when (adapter.data[pos].shareId) {
            SHARE_MEDIA.QQ.name -> {
                // getActivity() returns null once the fragment is detached; the share is then
                // skipped, but the dialog is still dismissed below.
                getActivity()?.let {
                    ShareHelper.share(it, url, SHARE_MEDIA.QQ)
                }
            }
            SHARE_MEDIA.QZONE.name -> {
                getActivity()?.let {
                    ShareHelper.share(it, url, SHARE_MEDIA.QZONE)
                }
            }
            SHARE_MEDIA.WEIXIN.name -> {
                getActivity()?.let {
                    ShareHelper.share(it, url, SHARE_MEDIA.WEIXIN)
                }
            }
            SHARE_MEDIA.WEIXIN_CIRCLE.name -> {
                getActivity()?.let {
                    ShareHelper.share(it, url, SHARE_MEDIA.WEIXIN_CIRCLE)
                }
            }
        }
        // This runs after every branch, including a shareId that matches none, so every tap closes
        // the dialog.
        dismissAllowingStateLoss()
    }
}
