/*
 * Contract for customizing conversation list items: it turns an SDK conversation into a bean,
 * picks a view type for that bean, and builds the view holder for that type.
 */
package com.netease.yunxin.kit.conversationkit.ui;

import android.view.ViewGroup;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import androidx.annotation.NonNull;

/**
 * 接口说明 : 自定义会话view布局回调
 */
public interface IConversationFactory {
    ConversationBean CreateBean(V2NIMConversation bean);
    BaseViewHolder<ConversationBean> createViewHolder(@NonNull ViewGroup parent, int view);
    int getItemViewType(ConversationBean bean);
}
