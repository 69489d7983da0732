/*
 * Collects a name and an ID number and asks the server for a face-verification record. When a
 * record comes back, it requests audio and camera permissions before routing to the face scan. The
 * next button tracks both inputs, and a loading state wraps the request. A success event from the
 * bus closes the screen.
 */
package com.pelleria.happy.mine

import android.Manifest
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.common.util.setThrottledClick as onViewClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.user.AuthFace
import com.app.base.business.network.request.HttpUserRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import mine.binding.DualInputBinding
import app.tabs.EditTextUtils
import event.AuthResultEvent
import permission.PermissionHelper
import app.route.MineRouter
import app.titlebar.TitleBar

@Route(path = "/mine/RealNameAuthActivity")
class RealNameAuthActivity : BaseActivity<DualInputBinding>() {
    companion object {
        const val TAG = "RealNameAuthActivity"
    }

    override fun initView() {
        // Back on the title bar closes this screen.
        titleBar = (TitleBar(activity).attachTo(binding.container) { activity.finish() })
        titleBar.showTitleOnly("实名认证")
            .setStatusBarVisibility(View.VISIBLE)

        // Both inputs rerun the same check, so clearing the ID field after typing it disables the
        // button again even while the name is still filled.
        EditTextUtils.onTextChanged(binding.etName) { updateNextButton() }
        EditTextUtils.onTextChanged(binding.etIdCard) { updateNextButton() }

        binding.btnNext.onViewClick {
            val name = EditTextUtils.getText(binding.etName)
            val idCard = EditTextUtils.getText(binding.etIdCard)
            // onFinish shows the form again whatever the outcome, so the loading state does not stay
            // up after a failed request.
            showLoading()
            HttpUserRequest.face(
                activity.lifecycleScope,
                name,
                idCard,
                { authFace ->
                    if (authFace != null) {
                        // A null result only ends the loading state through onFinish; the
                        // permission request and face scan start only when a record comes back.
                        checkPermissionsThenVerify(authFace, name, idCard)
                    }
                },
                onFinish = { showContent() }
            )
        }


        // The event is looked up by the class's simple name, so a sender must post under that same
        // key. Only a success result closes the screen; a failure leaves the form open for another
        // try.
        LiveEventBus.get(AuthResultEvent::class.java.simpleName, AuthResultEvent::class.java)
            .observe(this) {
                if (it.isSuccess()) {
                    activity.finish()
                }
            }

    }

    /**
     * TextUtils.isEmpty only checks for null or zero length, so a field holding just spaces still
     * counts as filled.
     */
    private fun updateNextButton() {
        binding.btnNext.isEnabled = !TextUtils.isEmpty(EditTextUtils.getText(binding.etName)) &&
                !TextUtils.isEmpty(EditTextUtils.getText(binding.etIdCard))
    }

    private fun checkPermissionsThenVerify(
        authFace: AuthFace, name: String, idCard: String
    ) {
        // The face scan opens only from the grant callback, with the ID number passed first and
        // then the name.
        PermissionHelper.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            ),
            "实名认证",
            {
                //去人脸扫描
                MineRouter.openAuthFace(idCard, name)
            }
        )
    }

    override fun createBinding(inflater: LayoutInflater): DualInputBinding {
        return DualInputBinding.inflate(inflater)
    }
}
