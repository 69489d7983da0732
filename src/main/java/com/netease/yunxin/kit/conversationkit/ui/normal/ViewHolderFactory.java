/*
 * Turns NIM conversations into list beans and builds a row holder for each view type. CreateBean
 * stores a view type number on each bean, getItemViewType reads it back, and createViewHolder
 * picks a layout by it: 1 for one-to-one chats, 2 for normal and super teams, 3 for the AI-user
 * header.
 */
package com.netease.yunxin.kit.conversationkit.ui.normal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationHeaderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.ConversationHeaderViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.ConversationP2PViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.ConversationTeamViewHolder;

import androidx.annotation.NonNull;

public class ViewHolderFactory implements IConversationFactory {

  @Override
  public ConversationBean CreateBean(V2NIMConversation conversation) {
      ConversationBean bean = new ConversationBean(conversation);
      // One-to-one conversations get type 1 and the p2p chat route. V2NIMConversationIdUtil pulls
      // the peer's id out of the conversation id, and that id is stored as the value for
      // chat_account_id.
      if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
          String conversationId = conversation.getConversationId();
          ConversationBean conversationBean =
                      new ConversationBean(
                          conversation,
                          "imkit://chat/p2pChat.page",
                          1,
                          "chat_account_id",
                          V2NIMConversationIdUtil.conversationTargetId(conversationId));
          return conversationBean;
      } else if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                  || conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
          // Normal and super teams share type 2 and the team chat route, with the target id again
          // taken from the conversation id.
          String conversationId = conversation.getConversationId();
          ConversationBean conversationBean =
                      new ConversationBean(
                          conversation,
                          "imkit://chat/teamChat.page",
                          2,
                          "chat_account_id",
                          V2NIMConversationIdUtil.conversationTargetId(conversationId));
          return conversationBean;
      }
    // Other conversation types get the plain bean made at the start, with no route or target id.
    return bean;
  }

  @Override
  public BaseViewHolder<ConversationBean> createViewHolder(
      @NonNull ViewGroup viewGroup, int viewType) {
    // Type 3 is the header row and type 2 gets the team holder; any other number, 1 included,
    // falls through to the one-to-one holder on the shared conversation layout.
    if (viewType == 3) {
      // Passing the parent with attachToRoot false gives the row the parent's layout params
      // without adding it to the parent.
      ConversationHeaderLayoutBinding binding = ConversationHeaderLayoutBinding.inflate(
        LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
      return new ConversationHeaderViewHolder(binding);
    } else if (viewType == 2) {
      ConversationViewHolderBinding binding =
          ConversationViewHolderBinding.inflate(
              LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
      return new ConversationTeamViewHolder(binding);
    } else {
      ConversationViewHolderBinding binding =
          ConversationViewHolderBinding.inflate(
              LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
      return new ConversationP2PViewHolder(binding);
    }
  }

  @Override
  public int getItemViewType(ConversationBean item) {
    // Returns the number stored on the bean, so the types set in CreateBean and in the header bean
    // constructors decide which holder is built.
    return item.viewType;
  }
}
