/*
 * Edits the nickname. The starting value arrives in the routed nickname field and is shown in the
 * edit box. The save button sends the new text to editInfo. On success the page sets RESULT_OK and
 * closes, so the caller can react. onFinish hides the loading indicator that showLoading2 opened.
 */
package com.pelleria.happy.mine

import android.app.Activity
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
import mine.binding.EditRowBinding

/*** 修改昵称 */
@Route(path = "/mine/EditNickNameActivity")
class EditNickNameActivity : BaseActivity<EditRowBinding>() {


    // 声明一个变量来保存传递的数据
    @Autowired
    @JvmField
    var nickname: String? = null

    override fun createBinding(inflater: LayoutInflater): EditRowBinding {
        return EditRowBinding.inflate(inflater)
    }

    override fun initView() {
        // 设置标题栏
        titleBar = TitleBar(activity).attachTo(binding.actionLayout) { activity.finish() }
        titleBar.showTitleOnly("昵称").setStatusBarVisibility(View.VISIBLE)
        binding.editText.setText(nickname)

        binding.btnSave.setClickListener{
            val text = binding.editText.text.toString()
            // An empty box and a box with only spaces get separate prompts. Text that passes both
            // checks is sent untrimmed; for example, " Tom " keeps its spaces.
            if(text.isEmpty()){
                TipHelper.initDefault("请输入内容")
                return@setClickListener
            }
            if(text.trim().isEmpty()){
                TipHelper.initDefault("请输入有效字符")
                return@setClickListener
            }
            // 构建请求参数
            val params = hashMapOf<String, Any>()
            params["nickName"] = text
            // 发起请求
            showLoading2()
            // The request runs in the activity's lifecycleScope. Only the success lambda closes
            // the page, so otherwise the user stays on it once loading ends.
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
        binding.editText
            .postDelayed({ KeyboardUtils.showSoftInput(binding.editText) }, 1000)
    }
}
