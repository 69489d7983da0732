/*
 * Turns SDK conversations into list beans and maps each bean's view type to an inflated view
 * holder for the conversation list. CreateBean gives P2P conversations a P2P chat route with view
 * type 1 and team or super-team conversations a team chat route with view type 2. It then passes
 * each of these beans to handlerSpecialViewType, which sets view type -1 when the target id
 * matches one of four special MessageConversation ids. getItemViewType simply reports the stored
 * viewType. createViewHolder uses that value to choose the header, visit-history header, team,
 * empty or P2P holder.
 */
package com.netease.yunxin.kit.conversationkit.ui.fun;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationHeaderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationHeaderVisitHistoryLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.databinding.LayoutEmptyCounversationBinding;
import com.netease.yunxin.kit.conversationkit.ui.fun.viewholder.FunConversationHeaderViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.fun.viewholder.FunConversationP2PViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.fun.viewholder.FunConversationTeamViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.fun.viewholder.FunConversationVisitHistoryHeader;
import com.netease.yunxin.kit.conversationkit.ui.fun.viewholder.FunEmptyConversationViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import app.model.MessageConversation;

public class FunViewHolderFactory implements IConversationFactory {

  /** 针对 系统消息、官方消息、访问历史、互动消息等会话处理，使用空视图类型 */
  private static void handlerSpecialViewType(ConversationBean data) {
    // Each branch compares the bean's target id with one special conversation id and sets -1, the
    // empty view type handled in createViewHolder. A target id that matches none of the four keeps
    // the type that CreateBean gave it.
    if (data.getTargetId().equals(MessageConversation.SEND_SYSTEM_MSG.getConversationId())) {
      data.viewType = -1;
    } else if (data.getTargetId().equals(MessageConversation.OFFICIAL.getConversationId())) {
      data.viewType = -1;
    } else if (data.getTargetId().equals(MessageConversation.VISIBLE_HISTORY.getConversationId())) {
      data.viewType = -1;
    } else if (data.getTargetId()
        .equals(MessageConversation.INTERACTION_MSG.getConversationId())) {
      data.viewType = -1;
    }
  }

  @Override
  public ConversationBean CreateBean(V2NIMConversation data) {
    // This plain bean is returned unchanged for any conversation type other than P2P, team or
    // super team, and it skips the special-id check.
    ConversationBean conversationBean = new ConversationBean(data);
    if (data.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
      // The bean carries the P2P chat route, view type 1 and the target id taken from the
      // conversation id, stored under the "chat_account_id" key.
      ConversationBean p2pBean =
          new ConversationBean(
              data,
              "imkit://chat/p2pChat.fun.page",
              1,
              "chat_account_id",
              V2NIMConversationIdUtil.conversationTargetId(data.getConversationId()));
      // The special-id check must run after construction because it overwrites the view type just
      // set to 1.
      handlerSpecialViewType(p2pBean);
      return p2pBean;
    } else if (data.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
        || data.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
      // Team and super-team conversations share the team chat route and view type 2.
      ConversationBean teamBean =
          new ConversationBean(
              data,
              "imkit://chat/teamChat.fun.page",
              2,
              "chat_account_id",
              V2NIMConversationIdUtil.conversationTargetId(data.getConversationId()));
      handlerSpecialViewType(teamBean);
      return teamBean;
    }
    return conversationBean;
  }

  @Override
  public BaseViewHolder<ConversationBean> createViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    // Types 3 and 4 are header rows and are never produced by CreateBean; their beans must get
    // that viewType elsewhere.
    if (viewType == 3) {
      // header
      ConversationHeaderLayoutBinding binding =
          ConversationHeaderLayoutBinding.inflate(
              LayoutInflater.from(parent.getContext()), parent, false);
      return new FunConversationHeaderViewHolder(binding);
    } else if (viewType == 4) {
      // visit history header
      ConversationHeaderVisitHistoryLayoutBinding binding =
          ConversationHeaderVisitHistoryLayoutBinding.inflate(
              LayoutInflater.from(parent.getContext()), parent, false);
      return new FunConversationVisitHistoryHeader(binding);
    } else if (viewType == 2) {
      // team
      FunConversationViewHolderBinding binding =
          FunConversationViewHolderBinding.inflate(
              LayoutInflater.from(parent.getContext()), parent, false);
      return new FunConversationTeamViewHolder(binding);
    } else if (viewType == -1) {
      // empty
      return new FunEmptyConversationViewHolder(
          LayoutEmptyCounversationBinding.inflate(
              LayoutInflater.from(parent.getContext()), parent, false));
    } else {
      // p2p
      FunConversationViewHolderBinding binding =
          FunConversationViewHolderBinding.inflate(
              LayoutInflater.from(parent.getContext()), parent, false);
      // Any type not matched above ends here, including 1 from CreateBean, so P2P and unknown
      // types both get the P2P holder. P2P and team holders use the same layout binding.
      return new FunConversationP2PViewHolder(binding);
    }
  }

  @Override
  public int getItemViewType(ConversationBean data) {
    // The stored field is returned unchanged, so the value set in CreateBean or
    // handlerSpecialViewType decides which holder is built.
    return data.viewType;
  }
}
