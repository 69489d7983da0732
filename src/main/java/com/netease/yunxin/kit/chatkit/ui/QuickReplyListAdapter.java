/*
 * Binds quick-reply items into the item_custom_msg_group layout. bindItem first hides the text,
 * image and voice views. It then walks the item's content entries and shows and fills the text
 * view for type 1, the image for type 2 and the voice view for type 3. Finally it sets the
 * review-state label, the delete icon, whether send is enabled and whether send is visible at all.
 * convert always binds as creator.
 */
package com.netease.yunxin.kit.chatkit.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.app.base.business.network.entity.Content;
import com.app.base.business.network.entity.NewCustomQuickReplyBean;
import com.app.base.business.widget.MomentListVoiceView;
import com.app.base.business.widget.tui.TUIImageView2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Description :快捷回复列表适配器
 */
public class QuickReplyListAdapter extends BaseQuickAdapter<NewCustomQuickReplyBean, BaseViewHolder> {

    public QuickReplyListAdapter() {
        super(R.layout.item_custom_msg_group);
    }

    /**
     * The reset is needed because view holders are recycled; without it a row would keep a
     * previous item's text, image, voice or image tag.
     */
    public static void bindItem(Context context, BaseViewHolder helper, NewCustomQuickReplyBean item, boolean isCreateor) {
        helper.setGone(R.id.tvText, true);
        helper.setGone(R.id.rivImg, true);
        helper.getView(R.id.rivImg).setTag(null);
        helper.setGone(R.id.voiceView, true);

        List<Content> contents = item.getList();
        if (contents != null) {
            // A later entry of the same type overwrites an earlier one. Two text entries show only
            // the second, and an empty later entry hides what an earlier one showed.
            for (int i = 0; i < contents.size(); i++) {
                Content content = contents.get(i);
                if (content != null && content.getType() == 1) {
                    if (TextUtils.isEmpty(content.getContent())) {
                        helper.setGone(R.id.tvText, true);
                    } else {
                        helper.setGone(R.id.tvText, false);
                        helper.setText(R.id.tvText, content.getContent());
                    }
                } else if (content != null && content.getType() == 2) {
                    if (TextUtils.isEmpty(content.getContent())) {
                        helper.setGone(R.id.rivImg, true);
                        helper.getView(R.id.rivImg).setTag(null);
                    } else {

                        helper.setGone(R.id.rivImg, false);
                        ImageLoader.load2(context, content.getContent(),
                                (ImageView) helper.getView(R.id.rivImg));
                        // The tag records the URL currently shown, and it is nulled whenever the
                        // image is hidden.
                        helper.getView(R.id.rivImg).setTag(content.getContent());
                    }
                } else if (content != null && content.getType() == 3) {
                    if (TextUtils.isEmpty(content.getContent())) {
                        helper.setGone(R.id.voiceView, true);
                    } else {
                        helper.setGone(R.id.voiceView, false);
                        MomentListVoiceView voiceView = (MomentListVoiceView) helper.getView(R.id.voiceView);
                        voiceView.setBgColor(Color.WHITE);
                        // The voice view receives the content as its source plus the entry's
                        // duration, with an empty third argument.
                        voiceView.setVoiceData(content.getContent(),
                                content.getDuration(), "");
                    }
                }

            }
        }

        // Status 0 shows "审核中", hides delete and disables send. Status 1 hides the label, shows
        // delete and enables send. Status 2 shows "未通过", shows delete and disables send. Any other
        // status leaves these views as the recycled holder last had them.
        TUIImageView2 sendView = (TUIImageView2) helper.getView(R.id.ivSend);
        if (item.getStatus() == 0) {
            helper.setGone(R.id.iv_avatar_auth_state, false);
            helper.setText(R.id.iv_avatar_auth_state, "审核中");
            helper.setGone(R.id.ivDel, true);
            sendView.setEnabled(false);
        } else if (item.getStatus() == 1) {
            helper.setGone(R.id.iv_avatar_auth_state, true);
            helper.setText(R.id.iv_avatar_auth_state, "已通过");
            helper.setGone(R.id.ivDel, false);
            sendView.setEnabled(true);
        } else if (item.getStatus() == 2) {
            helper.setGone(R.id.iv_avatar_auth_state, false);
            helper.setText(R.id.iv_avatar_auth_state, "未通过");
            helper.setGone(R.id.ivDel, false);
            sendView.setEnabled(false);
        }

        // Non-creators never see the send view, whatever its enabled state.
        if (isCreateor) {
            helper.setGone(R.id.ivSend, false);
        } else {
            helper.setGone(R.id.ivSend, true);
        }


    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewCustomQuickReplyBean item) {
        // Always binds as creator, so the send view is shown for every item in this adapter.
        bindItem(getContext(), helper, item, true);
    }

}
