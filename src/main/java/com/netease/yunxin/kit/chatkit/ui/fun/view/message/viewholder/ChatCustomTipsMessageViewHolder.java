/*
 * Renders a centred system-style tip whose text comes from a CustomTipsAttachment. Listed phrases
 * in the text are coloured with spans, and tapping the text opens the attachment's JumpInfo. The
 * overrides hide avatars, names and status, centre the content group and swap in a tip background.
 * In multi-select mode the tap instead selects the message.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.base.business.network.entity.app.JumpInfo;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomTipsAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatCustomTipsMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import androidx.annotation.NonNull;

import app.info.JumpRouter;

import web.WebPageOpener;

import java.util.List;
import java.util.Objects;

public class ChatCustomTipsMessageViewHolder extends FunChatBaseMessageViewHolder {@NonNull
        private ChatCustomTipsMessageViewHolderBinding binding;

        public ChatCustomTipsMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding,
                int viewType) {
                super(viewBinding, viewType);
        }

        /**
         * Dispatches on the jump type: "h5" opens the URL (after JumpRouter.getJumpPath) in a web
         * page, and "app" hands it to JumpRouter. A null URL shows a short toast. A null info or
         * any other type does nothing.
         */
        private static void jump(View view, JumpInfo info) {
            if (info == null) {
                return;
            }
            if (Objects.equals(info.getType(), "h5")) {
                if (info.getUrl() != null) {
                    WebPageOpener.INSTANCE.open(JumpRouter.getJumpPath(info.getUrl()));
                } else {
                    ToastUtils.showShort("\u8df3\u8f6c\u4fe1\u606f\u4e3a\u7a7a");
                }
            } else if (Objects.equals(info.getType(), "app")) {
                if (info.getUrl() != null) {
                    JumpRouter.Companion.navigate(info.getUrl());
                } else {
                    ToastUtils.showShort("\u8df3\u8f6c\u4fe1\u606f\u4e3a\u7a7a");
                }
            }
        }

        @Override
          public void addViewToMessageContainer() {
            // Unlike the other message holders, this one inflates into the big container.
            binding = ChatCustomTipsMessageViewHolderBinding
                    .inflate(LayoutInflater.from(parent.getContext()), getMessageContainerBig(), true);
        }

        @Override
        public void bindData(ChatMessageBean data, ChatMessageBean pre) {
            super.bindData(data, pre);
            if (data != null
                    && data.getMessageData() != null
                    && data.getMessageData().getAttachment() instanceof CustomTipsAttachment) {

                // Any later null check covers msg and bright only; a null jump is left for jump()
                // to ignore.
                CustomTipsAttachment attachment = (CustomTipsAttachment) data.getMessageData().getAttachment();

                SpannableStringBuilder spanStr = new SpannableStringBuilder();
                JumpInfo jumpInfo = attachment.getJump();

                String msg = attachment.getMsg();
                if (msg != null) {
                    spanStr.append(msg);

                    // Each listed string is coloured only at its first occurrence, because indexOf
                    // is used. For msg "pay now, pay later" and bright ["pay"] the span covers
                    // 0..3 only. Strings not found are skipped.
                    List<String> bright = attachment.getBright();
                    if (bright != null) {
                        for (int j = 0; j < bright.size(); j++) {
                            String content = bright.get(j);
                            int index = msg.indexOf(content);
                            if (index != -1) {
                                // The ClickableSpan's onClick is empty; updateDrawState calls
                                // super first, then overrides the link colour.
                                // SPAN_INCLUSIVE_EXCLUSIVE grows the span for text inserted at its
                                // start but not at its end.
                                spanStr.setSpan(
                                        new ClickableSpan() {
                                            @Override
                                            public void onClick(@NonNull View widget) {
                                            }

                                            @Override
                                            public void updateDrawState(@NonNull TextPaint ds) {
                                                super.updateDrawState(ds);
                                                ds.setColor(Color.parseColor("#56BCFF"));
                                            }
                                        },
                                        index,
                                        index + content.length(),
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }

                // LinkMovementMethod is needed for the TextView to dispatch touches to
                // ClickableSpans at all.
                binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvContent.setText(spanStr);
                // jumpInfo is captured per bind, so each recycled use opens the jump of the
                // message it currently shows.
                binding.tvContent.setOnClickListener(v -> jump(v, jumpInfo));
            }
            // This runs after the jump listener is set, so in multi-select mode the tap selects
            // the message instead of navigating.
            if (isMultiSelect) {
                binding.tvContent.setOnClickListener(this::clickSelect);
            }
        }

        @Override
        public boolean needMessageClickAndExtra() {
            return false;
        }

        @Override
        public void onCommonViewVisibleConfig(ChatMessageBean data) {
            // Hides both sides' avatar and name plus the status view, so nothing sits beside the
            // centred tip.
            baseViewBinding.otherUsername.setVisibility(View.GONE);
            baseViewBinding.otherUserAvatar.setVisibility(View.GONE);
            baseViewBinding.myAvatar.setVisibility(View.GONE);
            baseViewBinding.myName.setVisibility(View.GONE);
            baseViewBinding.messageStatus.setVisibility(View.GONE);
        }

        @Override
        public void onLayoutConfig(ChatMessageBean data) {
            // Mutates the existing layout params in place; a bias of 0.5 centres the content group
            // between its constraints, whichever side the sender is on.
            ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) baseViewBinding.messageContentGroup.getLayoutParams();
            contentParams.horizontalBias = 0.5f;//设置居中属性
        }

        @Override
        public void onMessageBackgroundConfig(ChatMessageBean data) {
          // Skips super, so the base bubble background is replaced rather than layered.
          baseViewBinding.messageContainer.setBackgroundResource(R.drawable.custom_tips_bg);
        }
}
