/*
 * Lets the user type a text greeting and submit it as a custom quick reply. createBinding supplies
 * the screen's binding. initView sets up a title bar with a back action, a live character counter,
 * and a tap handler on the title view that checks and sends the input. Of the three request
 * callbacks, only the first one does anything: it closes the screen.
 */
package com.pelleria.happy.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base2.BaseActivity;
import app.titlebar.TitleBar;

import com.app.base.business.network.request.HttpUserRequest;
import com.blankj.utilcode.util.ToastUtils;

import androidx.annotation.NonNull;

import mine.binding.InfoEditBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public class AddCustomTextQuickReplyActivity extends BaseActivity<InfoEditBinding> {

    @Override
    @NonNull
    public InfoEditBinding createBinding(@NonNull LayoutInflater inflater) {
        return InfoEditBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // The back action is closeActivity, passed as a method reference that returns Unit.
        titleBar = new TitleBar(this).attachTo(binding.container, this::closeActivity);
        titleBar.showTitleOnly("文字打招呼").setStatusBarVisibility(View.VISIBLE);
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 40, so typing hello displays 5/40. The count is
                // only displayed; nothing here caps the input.
                binding.hint.setText(s.length() + "/40");
            }
        });
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects zero-length text, so input made only of spaces
                // passes the check and is sent.
                String s = binding.input.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    // Empty input shows a toast asking for the greeting content, and no request is
                    // sent.
                    ToastUtils.showShort("请输入打招呼内容");
                    return;
                }
                // The request is tied to the activity's lifecycle scope and carries the type TEXT
                // and the typed text.
                HttpUserRequest.INSTANCE.addCustomReply(
                        LifecycleOwnerKt.getLifecycleScope(activity),
                        "TEXT",
                        s,
                        0L,
                        new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String s) {
                                // This callback finishes the screen. The Function2 and Function0
                                // callbacks below return without doing anything, so the screen
                                // stays open when they are invoked.
                                finish();
                                return null;
                            }
                        },
                        new Function2<Integer, String, Unit>() {
                            @Override
                            public Unit invoke(Integer integer, String s) {
                                return null;
                            }
                        },
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                return null;
                            }
                        });
            }
        });
    }

    /**
     * Returns null for the Unit result that the title bar's back callback expects.
     */
    private Unit closeActivity() {
        finish();
        return null;
    }

}
