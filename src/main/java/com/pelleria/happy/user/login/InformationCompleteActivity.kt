/*
 * Post-registration profile screen that collects a nickname and an avatar before the user reaches
 * the main screen. The avatar goes from the media picker to an upload, and the returned path is
 * kept in avatarPath. The submit click reads that path and the nickname field and validates them
 * by the session's sex value. It then sends them to HttpUserRequest.editInfo, and on success saves
 * the updated login entity and opens the main screen with "register". Back is blocked, so the user
 * leaves only through the close button or a successful submit.
 */
package com.pelleria.happy.user.login

import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.common.util.setThrottledClick as onViewClick
import app.core.UserSession
import app.gallery.CoroutineScopeHelper
import app.image.ImageLoader
import app.imageload.PictureSelectorHelper
import app.info.AppInfo
import app.route.MainRouter
import app.tabs.EditTextUtils
import app.upload.CosUploader
import app.upload.MediaType2
import app.user.binding.ProfileEditBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ToastUtils
import com.pelleria.happy.user.R
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

@Route(path = "/user/InformationCompleteActivity")
class InformationCompleteActivity : BaseActivity<ProfileEditBinding>() {

    private var selectedImages: List<LocalMedia> = ArrayList()
    /**
     * Remote path from the last successful upload; empty until one succeeds, and the submit checks
     * treat empty as no avatar.
     */
    private var avatarPath = ""

    /**
     * Injected from route extras by ARouter; it only picks the placeholder image, while submit
     * validation reads sex from the session.
     */
    @Autowired
    @JvmField
    var isMale = true

    override fun createBinding(inflater: LayoutInflater): ProfileEditBinding = ProfileEditBinding.inflate(inflater)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key keeps the user on this screen; all other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    override fun initView() {
        CosUploader.getInstance().initCredentials(activity)
        if (isMale) {
            binding.avatarImage.setImageResource(R.mipmap.ic_avatar_male)
        } else {
            binding.avatarImage.setImageResource(R.mipmap.ic_avatar_female)
        }
        CoroutineScopeHelper.warmUp(activity.lifecycleScope)

        onViewClick(binding.ivClose) {
            MainRouter.openMainActivity("register")
            finish()
        }

        val sex = UserSession.getLoginEntity()?.userInfo?.sex
        // With sex "F" the close button shows only for the two listed channel names; any other sex
        // value, null included, always shows it.
        if ("F" == sex) {
            if (AppInfo.channelName == "developer.hihonor.com" || AppInfo.channelName == "developer.huawei.com") {
                binding.ivClose.visibility = View.VISIBLE
            } else {
                binding.ivClose.visibility = View.GONE
            }
        } else {
            binding.ivClose.visibility = View.VISIBLE
        }

        onViewClick(binding.llAvatar) {
            PictureSelectorHelper.requestAndSelectMedia(
                activity, "拍摄照片，读取写入相册照片作为您的头像", selectedImages,
                false, SelectMimeType.ofImage(), 1, false, true, 10240, 1, 1,
            ) { medias ->
                medias?.let {
                    selectedImages = it;
                    showLoading2()
                    // Only the first selected item is uploaded; on failure only the progress is
                    // dismissed, so avatarPath keeps its previous value.
                    CosUploader.getInstance().uploadFile(activity, MediaType2.IMAGE, UserSession.getUploadPath(selectedImages[0]), { filePath ->
                        dismissProgress()
                        avatarPath = filePath
                        ImageLoader.showImageUnscaled(activity, filePath, binding.avatarImage)
                    }, { dismissProgress() })
                }
            }
        }

        EditTextUtils.onTextChanged(binding.etNickName) {
            binding.etNickName.isSelected = !TextUtils.isEmpty(it)
        }

        onViewClick(binding.btnLogin) {
            val sex = UserSession.getLoginEntity()?.userInfo?.sex
            // For "F" both fields are required, nickname checked first. Any other sex is blocked
            // only when both are empty, so an avatar with no nickname submits an empty nickName.
            if ("F" == sex) {
                if (EditTextUtils.getText(binding.etNickName).isEmpty()) {
                    ToastUtils.showShort("请编辑昵称!")
                    return@onViewClick
                } else {
                    if (avatarPath.isEmpty()){
                        ToastUtils.showShort("请上传头像!")
                        return@onViewClick
                    }
                }
            } else {
                if (EditTextUtils.getText(binding.etNickName).isEmpty() && avatarPath.isEmpty()) {
                    if (EditTextUtils.getText(binding.etNickName).isEmpty()) {
                        ToastUtils.showShort("请编辑昵称!")
                        return@onViewClick
                    }
                    if (avatarPath.isEmpty()) {
                        ToastUtils.showShort("请上传头像!")
                        return@onViewClick
                    }
                }
            }
            showLoading2()
            val params = hashMapOf<String, Any>(
                "avatar" to avatarPath,
                "nickName" to EditTextUtils.getText(binding.etNickName),
            )
            // onSuccess writes the same values into the cached login entity before saving it, so
            // the session matches what was sent.
            HttpUserRequest.editInfo(
                activity.lifecycleScope,
                params,
                onSuccess = {
                    val loginEntity = UserSession.getLoginEntity()
                    loginEntity?.userInfo?.avatar = avatarPath
                    loginEntity?.userInfo?.nickName = EditTextUtils.getText(binding.etNickName)
                    UserSession.saveLoginInfo(loginEntity, "register")
                    MainRouter.openMainActivity("register")
                    finish()
                },
                onFinish = {
                    dismissProgress()
                }
            )
        }
    }
}
