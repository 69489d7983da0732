package com.netease.yunxin.kit.chatkit.ui.fun;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

import com.app.base.business.network.entity.CustomQuickReplyBean;
import com.app.base.business.widget.QuickReplyVoiceView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * Description :自定义快捷回复列表适配器（0 文字，1 图片，2 视频，3 语音）
 */
public class CustomQuickReplyAdapter extends BaseMultiItemQuickAdapter<CustomQuickReplyBean, BaseViewHolder> {

    /**
     * While editing each row shows its delete button.
     */
    private boolean isEdit = false;

    public CustomQuickReplyAdapter() {
        addItemType(0, R.layout.item_my_custom_quick_reply_text);
        addItemType(1, R.layout.item_my_custom_quick_reply_pic);
        addItemType(2, R.layout.item_my_custom_quick_reply_video);
        addItemType(3, R.layout.item_my_custom_quick_reply_voice);
    }

    public void setEditState(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CustomQuickReplyBean item) {
        helper.setGone(R.id.iv_del, !isEdit);
        // 审核中的回复标出状态
        helper.setGone(R.id.tv_examine, !"ING".equals(item.getState()));
        helper.setText(R.id.tv_examine, "审核中");
        switch (item.getItemType()) {
            case 1:
                if (item.getPicture() != null) {
                    ImageLoader.load2(getContext(), item.getPicture().getUrl(), (ImageView) helper.getView(R.id.riv_img));
                }
                break;
            case 2:
                if (item.getVideo() != null) {
                    ImageLoader.load2(getContext(), item.getVideo().getUrl(), (ImageView) helper.getView(R.id.riv_img));
                }
                break;
            case 3:
                if (item.getSound() != null) {
                    QuickReplyVoiceView voiceView = helper.getView(R.id.qrvv_voice);
                    voiceView.updateVoiceInfo(item.getSound().getUrl(), item.getSound().getDuration());
                }
                break;
            default:
                helper.setText(R.id.tv_text, item.getText());
                break;
        }
    }
}
