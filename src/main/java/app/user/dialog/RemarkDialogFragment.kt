/*
 * Lets the user edit a private remark about another user in an input dialog, saving or deleting it
 * on the server and in local storage. newInstance supplies the target userId and the current
 * remark. initView prefills the field, moves the cursor to the end and shows the keyboard 200 ms
 * later. If the trimmed input is empty, the remark is deleted; otherwise it is saved. On success,
 * both paths update local storage, post a RemarkChangedEvent, clear focus, schedule hiding the
 * keyboard and dismiss.
 */
package app.user.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.core.UserSession
import app.dialog.BaseBindingDialog
import app.event.RemarkChangedEvent
import app.user.binding.InputBarBinding
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.info.MmkvStorage

class RemarkDialogFragment : BaseBindingDialog<InputBarBinding>() {

    companion object {
        fun newInstance(userId: String, remark: String) = RemarkDialogFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
                putString("remark", remark)
            }
        }
    }


    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InputBarBinding {
        return InputBarBinding.inflate(inflater)
    }

    override fun initView() {
        val userId = arguments?.getString("userId")
        val remark = arguments?.getString("remark")

        binding.inputField.setText(remark)
        // Puts the cursor after the prefilled text; a null remark gives position 0.
        binding.inputField.setSelection(remark?.length ?: 0)

        binding.sendButton.setOnClickListener {
            // Because of the trim, input made only of spaces counts as empty and deletes the
            // remark instead of saving blanks.
            val inputtext = binding.inputField.text.trim()
            if (inputtext.isEmpty()) {
                deleteRemark(userId)
            } else {
                saveRemark(userId, inputtext)
            }
        }
        handler.postDelayed({
            KeyboardUtils.showSoftInput(binding.inputField)
        }, 200)
    }


    fun deleteRemark(targetId: String?) {
        // Without a target id, no request is sent and the dialog stays open after the toast.
        if (targetId == null) {
            ToastUtils.showShort("数据错误,无法更改")
            return
        }
        HttpUserRequest.removeRemark(this.mActivity.lifecycleScope, targetId, {
            // The local key joins the current user id and the target id, so each viewer keeps
            // separate remarks; for example "12" and "34" give "1234".
            MmkvStorage.instance.removeRemake(UserSession.getUserId() + targetId)
            ToastUtils.showShort("已删除备注")
            // A null remark in the event tells observers the remark was removed.
            LiveEventBus.get(
                RemarkChangedEvent::class.java.simpleName,
                RemarkChangedEvent::class.java
            )
                .post(RemarkChangedEvent(targetId, null))

            binding.inputField.clearFocus()
            // 延迟收起键盘
            handler.postDelayed({
                KeyboardUtils.hideSoftInput(mActivity)
            }, 200)
            dismissAllowingStateLoss()
        })
    }

    fun saveRemark(targetId: String?, remark: CharSequence) {
        if (targetId == null) {
            ToastUtils.showShort("数据错误,无法更改")
            return
        }
        HttpUserRequest.setRemark(this.mActivity.lifecycleScope, targetId, remark, {
            // The trimmed text is stored under the same key that deleteRemark removes, so a later
            // delete clears this copy too.
            MmkvStorage.instance.putRemake(UserSession.getUserId() + targetId, remark.toString())
            Log.i("remark", "存储备注:userId:${targetId},remark:${remark.toString()}")
            ToastUtils.showShort("已更改备注")
            LiveEventBus.get(
                RemarkChangedEvent::class.java.simpleName,
                RemarkChangedEvent::class.java
            )
                .post(RemarkChangedEvent(targetId, remark.toString()))
            // Dismiss happens right away while the keyboard hide runs 200 ms later on handler. It
            // therefore uses the activity rather than the input field.
            binding.inputField.clearFocus()
            // 延迟收起键盘
            handler.postDelayed({
                KeyboardUtils.hideSoftInput(mActivity)
            }, 200)
            dismissAllowingStateLoss()
        })
    }
}
