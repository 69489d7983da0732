/*
 * Presents an app-update prompt for one ApkUpdateEntity passed under the "data" argument key.
 * onCreateDialog unpacks the entity, and initView then chooses between an optional skip and update
 * pair or a single forced-update button. onStart makes a forced update non-cancelable. Update
 * clicks go to startDownload, which hands the entity's version code, URL, force flag and MD5 to
 * ApkDownloader, asking for storage permissions first before Android 10. Skip stores the version
 * code in preferences, and every button dismisses the dialog right after acting.
 */
package app.dialog3

import android.Manifest
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding3.TextRowBinding
import app.dialog.BaseBindingDialog2
import app.dialog.BaseDialogFragment
import permission.PermissionHelper
import com.app.base.business.network.entity.app.ApkUpdateEntity
import com.app.business.base.module.utils.ApkDownloader
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * @description: 更新弹窗
 */
class UpdateDialog : BaseBindingDialog2<TextRowBinding>() {

    /**
     * Filled in onCreateDialog from the arguments, and stays null if the Bundle has no "data"
     * entry, in which case initView dismisses.
     */
    private var apkUpdateEntity: ApkUpdateEntity? = null

    /**
     * Records this version code under "skip_version" in the default SPUtils preferences, then
     * closes without downloading.
     */
    private fun onSkipClick(v: View) {
        SPUtils.getInstance()
            .put(
                "skip_version",
                apkUpdateEntity!!.versionCode
            )
        dismissAllowingStateLoss()
    }

    private fun onUpdateClick(v: View) {
        startDownload(apkUpdateEntity!!)
        dismissAllowingStateLoss()
    }

    /**
     * Runs the same download and dismiss as onUpdateClick, and exists because forced updates use a
     * separate button.
     */
    private fun onForceUpdateClick(v: View) {
        startDownload(apkUpdateEntity!!)
        dismissAllowingStateLoss()
    }


    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): TextRowBinding {
        return TextRowBinding.inflate(inflater, container, false)
    }


    override fun initView() {
        // DialogFragment calls onCreateDialog before the view is built, so the entity has been
        // read by now, and a null means none was passed.
        if (apkUpdateEntity == null) {
            dismissAllowingStateLoss()
            return
        }
        // Forced updates hide skip so the update cannot be declined, and only one of the two
        // button sets is ever visible.
        if (apkUpdateEntity!!.forceUpdate) {
            binding.skipButton.visibility = View.GONE
            binding.updateButton.visibility = View.GONE
            binding.forceUpdateButton.visibility = View.VISIBLE
        } else {
            binding.skipButton.visibility = View.VISIBLE
            binding.updateButton.visibility = View.VISIBLE
            binding.forceUpdateButton.visibility = View.GONE
        }


        binding.skipButton.setOnClickListener {
            onSkipClick(
                it
            )
        }
        binding.updateButton.setOnClickListener {
            onUpdateClick(
                it
            )
        }
        binding.forceUpdateButton.setOnClickListener {
            onForceUpdateClick(
                it
            )
        }

        binding.labelText.text = apkUpdateEntity!!.updateLog
        binding.valueText.text = apkUpdateEntity?.versionName + "版本更新"
        // Lets a long update log scroll inside the text view rather than stretching the dialog.
        binding.labelText.movementMethod = ScrollingMovementMethod()
    }

    fun startDownload(apkUpdateEntity: ApkUpdateEntity) {
        // From Android 10 (Q) the download starts without a permission prompt, while older
        // versions first request external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {


            // requireActivity throws once the fragment is detached, so the download is started
            // only while a context is attached.
            if (context != null) {
                ApkDownloader.getShared()
                    .startDownload(
                        requireActivity(),
                        apkUpdateEntity.versionCode,
                        apkUpdateEntity.apkDownloadUrl.orEmpty(),
                        apkUpdateEntity.forceUpdate,
                        apkUpdateEntity.fileMd5.orEmpty()
                    )
            }


        } else {
            //检查动态权限
            val permissions =
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )

            val activity = activity
            if (activity != null) {
                // The download starts only inside the grant callback, and a denial just shows a
                // toast.
                PermissionHelper.requestPermissions(
                    activity,
                    permissions,
                    "存储下载的更新apk文件",
                    {
                        ApkDownloader.getShared()
                            .startDownload(
                                activity,
                                apkUpdateEntity.versionCode,
                                apkUpdateEntity.apkDownloadUrl.orEmpty(),
                                apkUpdateEntity.forceUpdate,
                                apkUpdateEntity.fileMd5.orEmpty()
                            )
                    },
                    { _, _ ->
                        ToastUtils.showShort("未授予读写权限，无法在线更新！")
                    }
                )
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        apkUpdateEntity =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "data",
                    ApkUpdateEntity::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(
                    "data"
                )
            })

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        apkUpdateEntity?.let {
            // A forced update blocks both back-press and outside-touch dismissal, so the dialog
            // closes only through its update button.
            if (it.forceUpdate) {
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(false)
            } else {
                dialog?.setCanceledOnTouchOutside(true)
                dialog?.setCancelable(true)
            }
        }
    }

    companion object {
        /**
         * Builds the dialog with its argument set but leaves showing it to the caller.
         */
        fun newInstance(apkUpdateEntity: ApkUpdateEntity): UpdateDialog {
            return UpdateDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("data", apkUpdateEntity)
                }
            }

        }

        /**
         * Creates and shows in one step, using the same "data" key that onCreateDialog reads.
         */
        fun show(activity: FragmentActivity, apkUpdateEntity: ApkUpdateEntity) {
            BaseDialogFragment.showWithArgs(activity, UpdateDialog::class.java, Bundle().apply {
                putParcelable("data", apkUpdateEntity)
            })
        }
    }
}
