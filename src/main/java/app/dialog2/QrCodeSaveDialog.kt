/*
 * Loads a remote config by key, parses its JSON into an entity and shows that entity's image and
 * three texts. Tapping the save view asks for media or storage permission, downloads the same
 * image URL and writes it to the album as PNG. The dialog closes only on a successful save or
 * through the close view. The save listener is installed only once the config callback runs, so
 * nothing can be saved before the config arrives.
 */
package app.dialog2

import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseBindingDialog2
import app.image.ImageLoader
import permission.PermissionHelper
import app.ui.binding2.UserInfoBinding
import com.app.base.business.network.entity.app.AuditingQrCodeConfigEntity
import com.app.base.business.network.request.HttpAppRequest
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils

class QrCodeSaveDialog : BaseBindingDialog2<UserInfoBinding>() {
    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): UserInfoBinding {
        return UserInfoBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.avatarView.setOnClickListener { onCloseClick(it) }
        // Passing lifecycleScope ties the request to this dialog's lifecycle.
        HttpAppRequest.getConfigValue(lifecycleScope, "auditing_qrcode_dialog_config", { raw ->
            val entity = GsonUtils.fromJson(
                raw,
                AuditingQrCodeConfigEntity::class.java
            )
            bindQrCode(entity)
        })
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Every field is read null-safely, so a null entity leaves the texts empty and still installs
     * the save listener.
     */
    private fun bindQrCode(entity: AuditingQrCodeConfigEntity?) {
        ImageLoader.load2(requireContext(), entity?.imgUrl, binding.badgeView)
        binding.ageText.text = entity?.title1
        binding.cityText.text = entity?.title2
        binding.statusText.text = entity?.title3
        binding.nameText.setOnClickListener { onSaveClick(entity, it) }
    }

    private fun onSaveClick(entity: AuditingQrCodeConfigEntity?, view: View) {
        // Android 13 (TIRAMISU) replaced the broad storage permissions with per-media read
        // permissions, so the requested set depends on the running SDK level.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO"
            )
        } else {
            arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        }
        PermissionHelper.requestPermissions(
            requireActivity(),
            permissions,
            "保存二维码图片文件到相册",
            {
                ImageLoader.downloadBitmap(
                    requireContext(),
                    entity?.imgUrl ?: "",
                    object : ImageLoader.BitmapCallback {
                        override fun onLoaded(bitmap: Bitmap?) {
                            // A null bitmap is reported and the dialog stays open, so the user can
                            // try again.
                            if (bitmap == null) {
                                ToastUtils.showShort("无法解析图片,无法保存")
                                return
                            }
                            val uri = ImageUtils.save2Album(
                                bitmap,
                                Bitmap.CompressFormat.PNG
                            )
                            // save2Album returns null when writing fails; only a non-null uri
                            // counts as success and closes the dialog.
                            if (uri == null) {
                                ToastUtils.showShort("图片保存失败")
                            } else {
                                ToastUtils.showShort("图片保存成功")
                                dismissAllowingStateLoss()
                            }
                        }

                        override fun onFailed() {
                            ToastUtils.showShort("图片保存失败")
                        }
                    }
                )
            },
            { _, _ ->
                ToastUtils.showShort("请授权必要权限后重试")
            }
        )
    }
}
