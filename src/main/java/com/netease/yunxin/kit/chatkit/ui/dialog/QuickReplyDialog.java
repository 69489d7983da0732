/*
 * Shows a two-tab dialog for one user, whose id comes from the "userId" argument, with a
 * custom-reply page first and a quick-reply page second. initView sets both child fragments to
 * forward their send events to the single listener stored by setListener. It then gives the
 * fragments and their titles to a pager linked to a tab strip. An edit button flips a shared flag
 * and passes it only to the custom-reply page. The listener may be set before or after initView,
 * because the callbacks read the field only when a send happens.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import adapter.FragmentTitleAdapter;
import app.dialog.BaseBindingDialog;
import app.util.SdkHelper;

import com.netease.yunxin.kit.chatkit.ui.databinding.DialogQuickReplyBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.CustomQuickReplyFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.QuickReplyFragment;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyDialog extends BaseBindingDialog<DialogQuickReplyBinding> {

    /**
     * 用户id
     */
    private String userId;

    private QuickReplyDialogListener listener;

    private boolean isEdit = false;

    private CustomQuickReplyFragment customQuickReplyFragment;
    private QuickReplyFragment quickReplyFragment;

    /**
     * 初始化部件
     */
    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("userId");
        }
        // Without an id the method returns early, so no tabs, pager or edit-button handler are set
        // up.
        if (userId == null) {
            SdkHelper.INSTANCE.initDefault("数据错误");
            return;
        }

        // 快捷回复
        List<String> tabList = new ArrayList<>(); // 选项卡选项 { 自定义回复 或者 快捷回复 }
        // Titles are matched to fragmentList by index, so this order must follow the add order
        // below: 0 is custom reply, 1 is quick reply.
        tabList.add("自定义回复");
        tabList.add("快捷回复");

        List<Fragment> fragmentList = new ArrayList<>();
        quickReplyFragment = QuickReplyFragment.newInstance(userId);
        // The lambda reads the listener field when it fires, so a listener set after initView is
        // still used.
        quickReplyFragment.setListener(() -> {
            if (listener != null) {
                listener.sendMsg();
            }
        });

        customQuickReplyFragment = CustomQuickReplyFragment.newInstance(userId);
        customQuickReplyFragment.setListener(() -> {
            if (listener != null) {
                listener.sendMsg();
            }
        });


        fragmentList.add(customQuickReplyFragment);
        fragmentList.add(quickReplyFragment);


        FragmentTitleAdapter adapter = new FragmentTitleAdapter(getChildFragmentManager(), fragmentList, tabList);
        binding.vpContent.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.vpContent);
        // With two pages and a limit of 2, the pager keeps both pages and neither is destroyed
        // when the other is shown.
        binding.vpContent.setOffscreenPageLimit(fragmentList.size());
        binding.vpContent.setCurrentItem(0);

        // 编辑功能
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the flag: the first click enters edit mode and shows 取消, the
                // second leaves it and shows 编辑.
                isEdit = !isEdit;
                if (isEdit) {
                    binding.tvEdit.setText("取消");
                } else {
                    binding.tvEdit.setText("编辑");
                }
                if (customQuickReplyFragment != null) {
                    // Only the custom-reply page receives the edit state; the quick-reply page is
                    // never told.
                    customQuickReplyFragment.setEditState(isEdit);
                }

            }
        });

    }


    /**
     * 设置回调
     *
     * @param listener 回调方法
     */
    public void setListener(QuickReplyDialogListener listener) {
        // A null listener makes both fragments' send events do nothing.
        this.listener = listener;
    }

    @NonNull
    @Override
    public DialogQuickReplyBinding getViewBind(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogQuickReplyBinding.inflate(inflater);
    }

    /**
     * 自定义事件的点击回调
     */
    public interface QuickReplyDialogListener {
        /**
         * 触发发送事件
         */
        void sendMsg();
    }
}
