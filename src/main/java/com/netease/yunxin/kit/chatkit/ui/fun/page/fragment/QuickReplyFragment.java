/*
 * Shows the user's custom quick replies and sends the tapped one to a single target user.
 * newInstance puts the target id in the arguments, and initView reads it back and turns off
 * load-more, since the list comes in one request. onCallback fetches the replies, maps each reply
 * type to an item type and passes the list to the base list. A tap sends that reply's id through
 * sayHi and then tells the listener set by setListener.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import app.list.BaseListFragment;
import app.ui.binding2.RefreshListBinding;

import com.app.base.business.network.entity.CustomQuickReplyBean;
import com.app.base.business.network.request.HttpUserRequest;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.dialog.QuickReplyDialog;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyFragment extends BaseListFragment<CustomQuickReplyBean> {

    private QuickReplyDialog.QuickReplyDialogListener listener;

    public static QuickReplyFragment newInstance(String userId) {
        QuickReplyFragment fragment = new QuickReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set only in initView from the arguments; stays null if the fragment was built without
     * newInstance.
     */
    private String userId;

    @Override
    public int getItemLayout() {
        return R.layout.item_quick_reply_list;
    }

    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        ((RefreshListBinding) binding).refreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void onCallback(int page, int limit) {
        // page and limit are ignored, so each refresh reloads the full list. Errors and completion
        // do nothing, leaving the shown list unchanged.
        HttpUserRequest.INSTANCE.getCustomReplyList(LifecycleOwnerKt.getLifecycleScope(mActivity), "YES", list -> {
            for (int i = 0; i < list.size(); i++) {
                CustomQuickReplyBean replyBean = list.get(i);
                // Mapping: TEXT 0, IMAGE 1, VIDEO 2, SOUND 3. Empty or other types keep whatever
                // item type the bean already had.
                if (!TextUtils.isEmpty(replyBean.getType()) && replyBean.getType().equals("TEXT")) {
                    replyBean.setItemType(0);
                } else if (!TextUtils.isEmpty(replyBean.getType()) && replyBean.getType().equals("IMAGE")) {
                    replyBean.setItemType(1);
                } else if (!TextUtils.isEmpty(replyBean.getType()) && replyBean.getType().equals("SOUND")) {
                    replyBean.setItemType(3);
                } else if (!TextUtils.isEmpty(replyBean.getType()) && replyBean.getType().equals("VIDEO")) {
                    replyBean.setItemType(2);
                }
            }
            onHttpSuccess(list, false);
            return null;
        }, (code, msg) -> null, () -> null);
    }

    public void setListener(QuickReplyDialog.QuickReplyDialogListener requireActivity) {
        this.listener = requireActivity;
    }

    @Override
    public void bindItemLayout(@NonNull BaseViewHolder holder, int position, CustomQuickReplyBean bean) {
        // Only the text is bound, whatever the item type.
        holder.setText(R.id.tv_content, bean.getText());
    }

    @Override
    public void onAdapterItemClick(int position, CustomQuickReplyBean bean) {
        super.onAdapterItemClick(position, bean);
        String id = bean.getId();
        List<String> list = new ArrayList<>();
        list.add(id);
        List<String> userList = new ArrayList<>();
        userList.add(userId);
        // Sends one reply id to one user. The listener hears of it only on success and only if
        // setListener was called first.
        HttpUserRequest.INSTANCE.sayHi(LifecycleOwnerKt.getLifecycleScope(mActivity), userList, "reply", list, s -> {
            if (listener != null) {
                listener.sendMsg();
            }
            return null;
        }, (code, msg) -> null, () -> null);

    }
}
