// Stand-in for the NetEase IM UIKit (chatkit-ui): FunChatAudioMessageViewHolder, a voice message's row (fun style): its length in
// seconds (the attachment's {"url":...,"duration":...}); a tap plays the url, a second tap or the end stops it.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import org.json.JSONObject;

import java.io.IOException;

public class FunChatAudioMessageViewHolder extends FunChatBaseMessageViewHolder {
    private TextView lengthView;
    private MediaPlayer player;

    public FunChatAudioMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        lengthView = new TextView(parent.getContext());
        lengthView.setTextSize(15);
        lengthView.setMinWidth((int) (64 * parent.getResources().getDisplayMetrics().density));
        getMessageContainer().addView(lengthView);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean pre) {
        super.bindData(data, pre);
        JSONObject audio = attachmentJson(data);
        String url = audio.optString("url");
        lengthView.setText(audio.optInt("duration") + "″");
        lengthView.setOnClickListener(v -> {
            if (player != null) {
                stop();
                return;
            }
            player = new MediaPlayer();
            try {
                player.setDataSource(url);
            } catch (IOException | RuntimeException e) {
                ALog.e("ChatKit", "voice " + url + ": " + e);
                stop();
                return;
            }
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stop());
            player.prepareAsync();
        });
    }

    private void stop() {
        player.release();
        player = null;
    }
}
