/*
 * Collects one line of text in a dialog whose input is prefilled from the "content" argument and
 * whose soft keyboard opens shortly after setup. Submitting rejects empty and whitespace-only
 * input with a message, and otherwise passes the text, untrimmed, to the callback, hides the
 * keyboard and dismisses. newInstance shows the fragment through BaseDialogFragment.showWithArgs
 * and only then sets onCallBack on the returned instance; until that assignment the callback is a
 * no-op.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding3.SearchBarBinding
import app.common.util.setThrottledClick as setOnClickAction
import app.dialog.BaseBindingDialog
import app.dialog.BaseDialogFragment
import app.util.SdkHelper
import com.blankj.utilcode.util.KeyboardUtils

class EditInfoDialogFragment : BaseBindingDialog<SearchBarBinding>() {

    /**
     * 文本内容
     */
    private var text: String = ""

    /**
     * 回调事件
     */
    private var onCallBack: (content: String) -> Unit = {}

    /**
     * 显示输入框
     */
    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(binding.input)
    }

    /**
     * The keyboard is hidden after super.dismiss, so binding must still be readable at that point.
     */
    override fun dismiss() {
        super.dismiss()
        KeyboardUtils.hideSoftInput(binding.input)
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): SearchBarBinding {
        return SearchBarBinding.inflateInto(inflater, container, false)
    }


    override fun initView() {
        text = arguments?.getString("content") ?: ""
        binding.input.setText(text)
        // Puts the cursor after the prefilled text, for example at index 3 for "abc".
        binding.input.setSelection(text.length)
        binding.tvSubmit.setOnClickAction {

            val content = binding.input.text.toString()
            if (content.isEmpty()) {
                SdkHelper.initDefault("请输入内容")
                return@setOnClickAction
            }

            // Catches input such as "   " that passed the empty check; accepted text keeps its
            // surrounding spaces.
            if (content.trim().isEmpty()) {
                SdkHelper.initDefault("请输入有效字符")
                return@setOnClickAction
            }
            onCallBack(content)
            KeyboardUtils.hideSoftInput(binding.input)
            dismiss()
        }

        // The keyboard is requested 200 ms after initView instead of straight away.
        handler.postDelayed({
            showKeyboard()
        }, 200)
    }

    companion object {


        fun newInstance(activity: FragmentActivity, content: String, onCallBack: (content: String) -> Unit): EditInfoDialogFragment {
            val args = Bundle().apply {
                putString("content", content)
            }
            val fragment = BaseDialogFragment.showWithArgs(activity, EditInfoDialogFragment::class.java, args) as EditInfoDialogFragment
            fragment.onCallBack = onCallBack
            return fragment
        }


    }
}
