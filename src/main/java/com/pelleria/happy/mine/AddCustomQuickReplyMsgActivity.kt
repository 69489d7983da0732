package com.pelleria.happy.mine

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.core.UserSession
import app.imageload.PictureSelectorHelper
import app.route.MineRouter
import app.titlebar.TitleBar
import app.upload.CosUploader
import app.upload.MediaType2 as MediaType
import app.util.SdkHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import mine.binding.LinearRowsBinding

/**
 * This path is how routers open this screen, so it must stay unchanged.
 */
@Route(path = "/mine/AddCustomQuickReplyMsgActivity")
class AddCustomQuickReplyMsgActivity : BaseActivity<LinearRowsBinding>() {

    override fun createBinding(inflater: LayoutInflater) = LinearRowsBinding.inflate(inflater)

    override fun initView() {
        // Tapping back on the title bar closes this screen.
        titleBar = TitleBar(this).attachTo(binding.thirdContainer) { finish() }
        titleBar.showTitleOnly("添加自定义回复").setStatusBarVisibility(0)
        // Credentials are set up when the screen opens, before any row can start a CosUploader
        // upload.
        CosUploader.getInstance().initCredentials(this)
        binding.secondRow.setOnClickListener { startActivity(Intent(this, AddCustomTextQuickReplyActivity::class.java)) }
        binding.fifthRow.setOnClickListener { MineRouter.openRecordVoice(this, null, 2) }

        binding.firstRow.setOnClickListener { selectPic() }
        binding.fourthRow.setOnClickListener { selectVideo() }
    }

    /**
     * 1、选择图片
     */
    fun selectPic() {
        val picList = arrayListOf<LocalMedia>()
        PictureSelectorHelper.selectMedia(
            this@AddCustomQuickReplyMsgActivity,
            "选择照片，作为你的图片快捷回复消息",
            picList,
            false,
            SelectMimeType.ofImage(),
            1,
            1024 * 10
        ) {
            LogUtils.dTag("PhotoView", "开始上传： ${it?.size}")
            // A null result skips uploading. Each picked item is uploaded and registered as its
            // own reply.
            it?.forEach { localMedia ->
                showLoading(this@AddCustomQuickReplyMsgActivity, true)
                // Only the URL returned by a successful upload is sent to addCustomReply, so a
                // failed upload registers no reply.
                CosUploader.getInstance().uploadFile(this@AddCustomQuickReplyMsgActivity, MediaType.IMAGE, UserSession.getUploadPath(localMedia), onSuccess = { resultUrl ->
                    LogUtils.dTag("PhotoView", "处理当前的 localMedia: ${localMedia.customData},添加到列表")
                    HttpUserRequest.addCustomReply(hostActivity.lifecycleScope, "IMAGE", resultUrl, 0, onSuccess = {
                        SdkHelper.initDefault("上传成功，正在审核")
                    })
                }, onFail = { _ ->
                    SdkHelper.initDefault("上传图片失败")
                }, onFinish = {
                    dismissProgress()
                })
            }
        }
    }

    /**
     * 2、选择视频
     */
    fun selectVideo() {
        PictureSelectorHelper.selectVideo(
            hostActivity, "拍摄视频，读取写入相册视频发布朋友圈", emptyList()
        ) {
            LogUtils.dTag("PhotoView", "开始上传： ${it?.size}")
            it?.forEach { localMedia ->
                showLoading(this@AddCustomQuickReplyMsgActivity, true)
                CosUploader.getInstance().uploadFile(this@AddCustomQuickReplyMsgActivity, MediaType.VIDEO, UserSession.getUploadPath(localMedia), onSuccess = { resultUrl ->
                    LogUtils.dTag("PhotoView", "处理当前的 localMedia: ${localMedia.customData},添加到列表")
                    HttpUserRequest.addCustomReply(hostActivity.lifecycleScope, "VIDEO", resultUrl, localMedia.duration, onSuccess = {
                        SdkHelper.initDefault("上传成功，正在审核")
                    })
                }, onFail = { _ ->
                    SdkHelper.initDefault("上传视频失败")
                }, onFinish = {
                    dismissProgress()
                })
            }
        }
    }
}
