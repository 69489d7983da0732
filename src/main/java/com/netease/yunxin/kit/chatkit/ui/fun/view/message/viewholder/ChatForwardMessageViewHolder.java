/*
 * Renders a merged-forward record: a title built from the source session name and up to one line
 * per abstract, each line showing a sender nickname and content with emoticons replaced. Binding
 * bails out early unless the attachment is a MultiForwardAttachment. onMessageBackgroundConfig
 * shifts the divider's 7dp margin to the start or end side depending on direction and forward
 * context.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.custom.MultiForwardAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageForwardViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.utils.SizeUtils;

import androidx.annotation.NonNull;

public class ChatForwardMessageViewHolder extends FunChatBaseMessageViewHolder {
    protected FunChatMessageForwardViewHolderBinding viewBinding;

    public ChatForwardMessageViewHolder(
            @NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        viewBinding =
                FunChatMessageForwardViewHolderBinding.inflate(
                        LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean pre) {
        super.bindData(data, pre);
        if (data == null
                || data.getMessageData() == null
                || !(data.getMessageData().getAttachment() instanceof MultiForwardAttachment)) {
            // invalid data
            return;
        }

        MultiForwardAttachment attachment =
                (MultiForwardAttachment) data.getMessageData().getAttachment();
        // The title format string is filled with the session name through String.format.
        String titleFormat = getMessageContainer()
                .getContext()
                .getString(R.string.chat_message_multi_record_title);
        viewBinding.messageMultiTitle.setText(String.format(titleFormat, attachment.sessionName));


        // With a null abstract list the message text is left as it was, which on a recycled holder
        // is the previous message's text.
        if (attachment.abstractsList != null) {
            String contentFormat = getMessageContainer()
                    .getContext()
                    .getString(R.string.chat_message_multi_record_content);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int i = 0; i < attachment.abstractsList.size(); i++) {

                // Each line passes the nickname through ChatUtils.getEllipsizeMiddleNick, then
                // goes through replaceEmoticons so emoticon codes render as images inside the
                // builder.
                String word = String.format(contentFormat,
                        ChatUtils.getEllipsizeMiddleNick(attachment.abstractsList.get(i).senderNick),
                        attachment.abstractsList.get(i).content);
                builder.append(MessageHelper.replaceEmoticons(parent.getContext(), word, 0.6f, 0));
                // Newlines go only between entries. For example, 3 abstracts give 2 newlines and
                // no trailing line.
                if (i < attachment.abstractsList.size() - 1) {
                    builder.append("\n");
                }
            }
            viewBinding.messageText.setText(builder);
        }
    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageBean data) {
        super.onMessageBackgroundConfig(data);
        // The cast requires the divider's parent to be a LinearLayout; the params are edited in
        // place.
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.messageDivider.getLayoutParams();
        // Only a sent message outside forward view gets margin end 7dp and start 0. Received
        // messages, and any message shown inside a forward view, get margin start 7dp and end 0.
        if(!isForwardMsg() && !MessageHelper.isReceivedMessage(data)){
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(SizeUtils.dp2px(7));
        }else{
            layoutParams.setMarginStart(SizeUtils.dp2px(7));
            layoutParams.setMarginEnd(0);
        }
    }
}
