/*
 * Renders a custom call-record message: loadData reads the CallInfoAttachment, picks a voice or
 * video icon by direction, and fills the tip text and its colour. The base holder calls
 * addViewToMessageContainer to inflate callBinding before bindData, which runs the base binding
 * first and then loadData. The message-status indicator is turned off for this message type
 * through provideUIOptions.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.app.base.business.ImBusinessConnectionServices;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.custom.CallInfoAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunCustomChatMessageCallViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.ChatMessageViewHolderUIOptions;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.MessageStatusUIOption;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChatCustomCallInfoMessageViewHolder extends FunChatBaseMessageViewHolder {
  /**
   * Holds the attachment from the last valid bind; it keeps its old value when a later bind fails
   * the type check.
   */
  protected CallInfoAttachment attachment;
  FunCustomChatMessageCallViewHolderBinding callBinding;

  public ChatCustomCallInfoMessageViewHolder(
          @NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
    super(viewBinding, viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    // Inflates the call layout and attaches it to the shared message container; callBinding stays
    // null until this runs, and loadData depends on it.
    callBinding =
            FunCustomChatMessageCallViewHolderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean data, ChatMessageBean pre) {
    super.bindData(data, pre);
    loadData(data);
  }

  @Override
  public ChatMessageViewHolderUIOptions provideUIOptions(ChatMessageBean message) {
    // Wraps the inherited options and overrides only the status option, so every other UI setting
    // comes from the superclass.
    MessageStatusUIOption otherUIOption = new MessageStatusUIOption();
    otherUIOption.enableStatus = false;

    return ChatMessageViewHolderUIOptions.wrapExitsOptions(super.provideUIOptions(message))
            .messageStatusUIOption(otherUIOption)
            .build();
  }


  private void loadData(ChatMessageBean data) {
    if (data == null
            || data.getMessageData() == null
            || !(data.getMessageData().getAttachment() instanceof CallInfoAttachment)) {
      return;
    }
    attachment = (CallInfoAttachment) data.getMessageData().getAttachment();

    boolean isMessageReceive = !data.getMessage().isSelf();
    // Holds a drawable id; for call types other than "VOICE" or "VIDEO" it stays 0, and
    // setImageResource(0) leaves the icon without a drawable.
    int type = 0;
    if (data.getMessage().isSelf()) {
      if (attachment.getCallType().equals("VOICE")) {
        type = R.drawable.icon_right_message_call_audio;
      } else if (attachment.getCallType().equals("VIDEO")) {
        type = R.drawable.icon_right_message_call_video;
      }
    } else {
      if (attachment.getCallType().equals("VOICE")) {
        type = R.drawable.icon_left_message_call_audio;
      } else if (attachment.getCallType().equals("VIDEO")) {
        type = R.drawable.icon_left_message_call_video;
      }
    }
    // Both branches set both icon views, so a recycled holder never shows the in and out icons
    // together.
    if (isMessageReceive) {
      callBinding.chatMessageCallIconIn.setImageResource(type);
      callBinding.chatMessageCallIconIn.setVisibility(View.VISIBLE);
      callBinding.chatMessageCallIconOut.setVisibility(View.GONE);
    } else {
      callBinding.chatMessageCallIconOut.setImageResource(type);
      callBinding.chatMessageCallIconOut.setVisibility(View.VISIBLE);
      callBinding.chatMessageCallIconIn.setVisibility(View.GONE);
    }

    // The tip text is chosen by comparing the logged-in user id from the ARouter service with the
    // attachment's sender id, not by isSelf, so the caller gets the sender tips and the other
    // party gets the receiver tips.
    if(ARouter.getInstance()
            .navigation(ImBusinessConnectionServices.class)
            .getUserId().equals(attachment.getSenderId())){
      callBinding.chatMessageCallText.setText(attachment.getSenderTips());
    }else {
      callBinding.chatMessageCallText.setText(attachment.getReceiverTips());
    }

    // Text colour follows direction only: received bubbles get the first colour literal, sent
    // bubbles white text.
    if (isMessageReceive) {
      callBinding.chatMessageCallText.setTextColor(Color.parseColor("#1D1D1D"));
    } else {
      callBinding.chatMessageCallText.setTextColor(Color.parseColor("#FFFFFF"));
    }
  }
}
