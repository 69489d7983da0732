/*
 * Shows an ad popup made of an image loaded from a URL, a close button, and a tappable image that
 * closes the popup and may route onward. The companion stores the image URL, jump URL and jump
 * type in the arguments Bundle and shows the fragment under a fixed tag. initView reads the values
 * back, so they must be set before show. A type of "h5" opens the path from JumpRouter.getJumpPath
 * as a web page, and "app" goes through JumpRouter.navigate.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding3.AvatarFrameBinding2
import app.dialog.BaseBindingDialog2
import app.image.ImageLoader
import app.info.JumpRouter
import web.WebPageOpener

class PopupAdDialog : BaseBindingDialog2<AvatarFrameBinding2>() {
    companion object {
        const val ARG_IMAGE_URL = "image_url"
        const val ARG_JUMP_URL = "jump_url"
        const val ARG_JUMP_TYPE = "jump_type"

        /**
         * 创建弹窗实例
         * @param imageUrl 广告图片地址
         * @param jumpUrl 跳转地址
         * @param type 跳转类型：h5 或 app
         */
        fun newInstance(imageUrl: String?, jumpUrl: String?, type: String = "h5"): PopupAdDialog {
            // Values go into the arguments Bundle rather than fields, so initView can still read
            // them after Android recreates the fragment.
            return PopupAdDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE_URL, imageUrl)
                    putString(ARG_JUMP_URL, jumpUrl)
                    putString(ARG_JUMP_TYPE, type)
                }
            }
        }

        /**
         * 显示弹窗
         */
        fun show4(fragmentManager: FragmentManager, imageUrl: String?, jumpUrl: String?, type: String = "h5") {
            val dialog = newInstance(imageUrl, jumpUrl, type)
            dialog.show(fragmentManager, "PopupAdDialog")
        }
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): AvatarFrameBinding2 {
        return AvatarFrameBinding2.inflate(inflater, container, false)
    }

    override fun initView() {
        // With no arguments all three values are null: the image load gets a null URL, and a tap
        // on the image only closes the popup.
        val imageUrl = arguments?.getString(ARG_IMAGE_URL)
        val jumpUrl = arguments?.getString(ARG_JUMP_URL)
        val jumpType = arguments?.getString(ARG_JUMP_TYPE)

        // 加载广告图片
        ImageLoader.load2(mActivity, imageUrl, binding.avatarView)

        // 关闭按钮点击事件
        binding.imageView.setOnClickListener { 
            onCloseClick(it)
        }

        // 图片点击跳转事件
        binding.avatarView.setOnClickListener {
            onJumpClick(jumpUrl, jumpType, it)
        }
    }

    /**
     * 关闭按钮点击处理
     */
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * 图片点击跳转处理
     */
    private fun onJumpClick(jumpUrl: String?, jumpType: String?, view: View) {
        // Dismissal happens before any check, so every image tap closes the popup whether or not a
        // jump follows.
        dismissAllowingStateLoss()
        
        if (jumpUrl.isNullOrEmpty()) {
            return
        }

        // Any other type, null included, matches no branch, so the tap only closes the popup.
        when (jumpType) {
            "h5" -> {
                // 打开H5网页
                val url = JumpRouter.getJumpPath(jumpUrl)
                WebPageOpener.openUrl(url, "")
            }
            "app" -> {
                // 跳转到APP指定页面
                JumpRouter.navigate(jumpUrl)
            }
        }
    }
}
