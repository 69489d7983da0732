/*
 * Lets the user type a text greeting and save it to the server. A watcher keeps the length counter
 * under the input up to date, and the title view acts as the submit button. A successful save
 * returns RESULT_OK with an isAdd extra, then the screen closes.
 */
package com.pelleria.happy.mine

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ToastUtils
import app.base2.BaseActivity
import app.titlebar.TitleBar
import mine.binding.EditFormBinding

@Route(path = "/mine/SayHiTextAddActivity")
class SayHiTextAddActivity : BaseActivity<EditFormBinding>() {

    override fun createBinding(inflater: LayoutInflater): EditFormBinding {
        return EditFormBinding.inflate(inflater)
    }

    override fun initView() {
        titleBar = (TitleBar(activity).attachTo(
            binding.contentLayout
        ) { activity.finish() })
        titleBar.showTitleOnly("文字打招呼").setStatusBarVisibility(View.VISIBLE)
        // The counter starts at 0 and afterTextChanged rewrites it on every edit. For example, 12
        // typed characters show 12/100.
        binding.hintText.text = "0/$MAX_LENGTH"
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.hintText.text = "${s?.length}/$MAX_LENGTH"
            }
        })
        binding.titleView.setOnClickListener {
            // Only empty input is blocked. Text made only of spaces passes and is sent as is.
            if (binding.etInput.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入打招呼内容")
            } else {
                sendText(binding.etInput.text.toString())
            }
        }
    }

    fun sendText(content: String) {
        HttpUserRequest.setSayHiContent(activity.lifecycleScope, type = "TEXT", time = 0, content = content, onSuccess = {
            Intent().apply { putExtra("isAdd", true) }.also {
                setResult(RESULT_OK, it)
            }
            finish()
        })
    }

    companion object {
        /**
         * Used only as the limit shown in the counter text.
         */
        const val MAX_LENGTH = 100
    }
}
