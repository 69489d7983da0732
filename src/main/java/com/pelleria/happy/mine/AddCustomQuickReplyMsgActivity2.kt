package com.pelleria.happy.mine

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.BarUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.base2.BaseActivity
import app.common.util.setThrottledClick as setOnClick
import app.core.UserSession
import app.image.ImageLoader
import app.imageload.PictureSelectorHelper
import app.upload.CosUploader
import app.upload.MediaType2
import app.util.SdkHelper
import app.widget.OnEventListener
import mine.binding.ChatInputBinding

@Route(path = "/mine/AddCustomQuickReplyMsgActivity2")
class AddCustomQuickReplyMsgActivity2 : BaseActivity<ChatInputBinding>() {

    @Autowired
    @JvmField
    var isSayHi: Boolean = false

    /**
     * This holds the value already divided by 1000, and it is reset to 0 when the clip is deleted.
     */
    private var voiceDuration: Long = 0L
    var recording = false
    private var imagePath = ""
    private var voicePath = ""

    override fun createBinding(inflater: LayoutInflater) = ChatInputBinding.inflate(inflater)

    override fun initView() {
        binding.ivBack.setOnClick { finish() }
        binding.counterText.text = if (isSayHi) "打招呼" else "自定义快捷回复"
        val layoutParams = binding.quoteContainer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        binding.ivImage.setOnClick {
            // Only one image is allowed, so the picker opens only while none is attached.
            if (this.imagePath.isEmpty()) {
                this.selectPic()
            } else {
                SdkHelper.initDefault("只能选择一张图片")
            }
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int,
            ) = Unit

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int,
            ) = Unit

            override fun afterTextChanged(editable: Editable?) {
                updateSubmitButton()
            }
        })
        binding.ivDelImg.setOnClick {
            imagePath = ""
            binding.attachContainer.setVisibility(View.GONE)
            updateSubmitButton()
            updateClearButtons()
        }
        binding.ivDeleteVoice.setOnClick {
            voicePath = ""
            voiceDuration = 0L
            binding.recordContainer.setVisibility(View.GONE)
            // The voice view is released so playback of the deleted clip does not linger.
            binding.vvVoice.release()
            updateSubmitButton()
            updateViewStates()
        }
        binding.ivVoiceBtn.setOnClick {
            if (!recording) {
                // Only one clip is allowed, so the record panel opens only while no clip exists.
                if (voicePath.isEmpty()) {
                    recording = true
                    binding.mediaContainer.setVisibility(View.VISIBLE)
                } else {
                    SdkHelper.initDefault("只能录制一个音频")
                }
            } else {
                recording = false
                binding.mediaContainer.setVisibility(View.GONE)
            }
            updateViewStates()
        }
        binding.tvSubmit.setOnClick {
            showLoading2()
            HttpUserRequest.postCustomQuickReplyMsg(
                this.activity.lifecycleScope,
                if (this.isSayHi) 2 else 1,
                this.binding.etInput.text.toString().trim(),
                this.voiceDuration,
                this.imagePath,
                this.voicePath,
                {
                    SdkHelper.initDefault("保存成功")
                    // -1 is the value of Activity.RESULT_OK, which tells the caller the reply was
                    // saved.
                    this@AddCustomQuickReplyMsgActivity2.setResult(-1)
                    this@AddCustomQuickReplyMsgActivity2.finish()
                },
                onFinish = {
                    this@AddCustomQuickReplyMsgActivity2.dismissProgress()
                }
            )
        }
        binding.recordView.setListener(object : OnEventListener {
            override fun onRecordFinish(mVoicePath: String, duration: Long) {
                showLoading2()
                CosUploader.getInstance().uploadFile(
                    activity,
                    MediaType2.AUDIO,
                    mVoicePath,
                    { cosUrl ->
                        voicePath = cosUrl
                        // Integer division truncates to whole units, so a duration of 2500 is
                        // stored as 2, and anything under 1000 becomes 0.
                        voiceDuration = duration / 1000
                        updateSubmitButton()
                        binding.recordContainer.setVisibility(View.VISIBLE)
                        binding.mediaContainer.setVisibility(View.GONE)
                        // Clearing the flag before updateViewStates() drops the selected look from
                        // the voice controls and lets the next tap reopen the recorder.
                        recording = false
                        binding.vvVoice.setVoiceData(voicePath, duration / 1000)
                        updateViewStates()
                    },
                    { SdkHelper.initDefault(it) },
                    onFinish = { dismissProgress() })
            }
        })
        CosUploader.getInstance().initCredentials(activity)
    }

    private fun selectPic() {
        val localMediaList = ArrayList<LocalMedia>()
        PictureSelectorHelper.selectMedia(
            this,
            "选择照片，作为你的图片快捷回复消息",
            localMediaList,
            false,
            SelectMimeType.ofImage(),
            1,
            10240,
            { list: ArrayList<LocalMedia>? ->
                LogUtils.dTag("PhotoView", "开始上传： ${list?.size}")
                // Each picked item uploads on its own, and the last successful upload overwrites
                // imagePath, so only one image is ever kept.
                list?.forEach { localMedia ->
                    showLoading(this, true)
                    CosUploader.getInstance().uploadFile(
                        this,
                        MediaType2.IMAGE,
                        UserSession.getUploadPath(localMedia),
                        { cosUrl ->
                            LogUtils.dTag(
                                "PhotoView",
                                "处理当前的 localMedia: ${localMedia.customData},添加到列表",
                            )
                            // An empty upload URL leaves imagePath empty, so the image picker
                            // stays available and the image does not count toward enabling submit.
                            imagePath = if (TextUtils.isEmpty(cosUrl)) "" else cosUrl
                            updateSubmitButton()
                            binding.attachContainer.setVisibility(View.VISIBLE)
                            ImageLoader.load2(this, cosUrl, binding.avatarImage)
                            updateClearButtons()
                        },
                        { _ -> SdkHelper.initDefault("上传图片失败") },
                        onFinish = { dismissProgress() })
                }
            })
    }

    private fun updateClearButtons() {
        // These buttons stay disabled while an image is attached and re-enable once it is removed.
        if (imagePath.isEmpty()) {
            binding.voiceButton.isEnabled = true
            binding.cancelButton.isEnabled = true
        } else {
            binding.voiceButton.isEnabled = false
            binding.cancelButton.isEnabled = false
        }
    }

    private fun updateViewStates() {
        if (recording) {
            binding.ivVoiceBtn.isSelected = true
            binding.moreButton.isSelected = true
            binding.confirmButton.isSelected = true
        } else {
            binding.ivVoiceBtn.isSelected = false
            binding.moreButton.isSelected = false
            binding.confirmButton.isSelected = false
        }
        // Once a clip exists, these controls stay disabled until ivDeleteVoice clears voicePath.
        binding.ivVoiceBtn.isEnabled = voicePath.isEmpty()
        binding.moreButton.isEnabled = voicePath.isEmpty()
        binding.confirmButton.isEnabled = voicePath.isEmpty()
    }

    private fun updateSubmitButton() {
        val text = binding.etInput.text.toString().trim()
        // Submit needs at least one of text, image or voice. Text is trimmed, so whitespace alone
        // does not count.
        binding.tvSubmit.isEnabled = text.isNotEmpty() || imagePath.isNotEmpty() || voicePath.isNotEmpty()
    }
    
}
