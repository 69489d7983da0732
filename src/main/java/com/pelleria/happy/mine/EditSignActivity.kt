/*
 * Edits the personal signature. oSign holds the routed starting text, and the edit box shows it. A
 * watcher keeps a character counter in hintView. The save button sends the trimmed text through
 * editInfo. On success the page sets RESULT_OK and closes, and onFinish hides the loading
 * indicator.
 */
package com.pelleria.happy.mine

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.KeyboardUtils
import app.base2.BaseActivity
import app.common.util.setThrottledClick as setClickListener
import app.titlebar.TitleBar
import app.util.SdkHelper as TipHelper
import mine.binding.EditTextFormBinding

/*** 修改签名页面 */
@Route(path = "/mine/EditSignActivity")
class EditSignActivity : BaseActivity<EditTextFormBinding>() {

    // 声明一个变量来保存传递的数据
    @Autowired
    @JvmField
    var oSign: String = ""


    override fun createBinding(inflater: LayoutInflater): EditTextFormBinding {
        return EditTextFormBinding.inflate(inflater)
    }

    override fun initView() {
        // 设置标题栏
        titleBar = TitleBar(activity).attachTo(binding.inputContainer) { activity.finish() }
        titleBar.showTitleOnly("个性签名").setStatusBarVisibility(View.VISIBLE)
        // The text is set before the watcher below is added, so this call does not update
        // hintView.
        binding.etSign.setText(oSign)
        // 设置文本输入框变化监听
        binding.etSign.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // 在文本输入框文本变化后执行的操作
                if (editable != null) {
                    // The counter shows the current length over 30. For example, 12 typed
                    // characters display "12/30".
                    binding.hintView.text = "${editable.toString().length}/" + "30"
                }
            }
        })


        binding.btnSave.setClickListener{
                // 构建请求参数
                val params = hashMapOf<String, Any>()
                // The text is trimmed before sending and is not checked for emptiness, so a blank
                // box is sent as an empty sign.
                params["sign"] = binding.etSign.text.toString().trim()
                // 发起请求
                showLoading2()
                // The request is tied to the activity's lifecycleScope. Only the success lambda
                // sets the result and closes the page.
                HttpUserRequest.editInfo(activity.lifecycleScope, params,{
                    TipHelper.initDefault("已提交审核！")
                    setResult(Activity.RESULT_OK)
                    finish()
                }, onFinish = {
                    dismissProgress()
                }
            )
        }


        // 延迟1000毫秒后处理软键盘
        binding.etSign
            .postDelayed({ KeyboardUtils.showSoftInput(binding.etSign) }, 1000)
    }
}
