// Stand-in for the NetEase IM UIKit (chatkit-ui): FunChatVideoMessageViewHolder, a video message's row (fun style): a dark 120×160 dp
// frame with a play mark and the length in whole seconds (the attachment's {"url":...,"duration":...}, the duration in
// milliseconds as the picker gives it); a tap plays the url in the app's preview.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.imageload.PictureSelectorHelper;

public class FunChatVideoMessageViewHolder extends FunChatBaseMessageViewHolder {
    private FrameLayout frame;
    private TextView lengthView;

    public FunChatVideoMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        float dp = parent.getResources().getDisplayMetrics().density;
        frame = new FrameLayout(parent.getContext());
        frame.setBackgroundColor(0xFF222222);
        TextView play = new TextView(parent.getContext());
        play.setText("▶");
        play.setTextSize(32);
        play.setTextColor(Color.WHITE);
        frame.addView(play, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        lengthView = new TextView(parent.getContext());
        lengthView.setTextSize(13);
        lengthView.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        at.setMargins(0, 0, (int) (6 * dp), (int) (4 * dp));
        frame.addView(lengthView, at);
        getMessageContainer().addView(frame, new FrameLayout.LayoutParams((int) (120 * dp), (int) (160 * dp)));
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean pre) {
        super.bindData(data, pre);
        JSONObject video = attachmentJson(data);
        String url = video.optString("url");
        lengthView.setText(video.optLong("duration") / 1000 + "″");
        frame.setOnClickListener(v -> {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            media.setRealPath(url);
            media.setOriginalPath(url);
            media.setCustomData(url);
            media.setMimeType("video/mp4");
            List<LocalMedia> list = new ArrayList<>();
            list.add(media);
            PictureSelectorHelper.PictureLauncher.previewMedia((FragmentActivity) v.getContext(), list, 0, null, false);
        });
    }
}
