// Stand-in for the NetEase IM UIKit (common-ui): ContactAvatarView, a round avatar: the picture at the URL (Glide), or the first
// letter of the name while there is none.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ContactAvatarView extends RoundFrameLayout {
    private final ImageView image;
    private final TextView letter;

    public ContactAvatarView(Context context) {
        this(context, null);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        letter = new TextView(context);
        letter.setGravity(Gravity.CENTER);
        addView(letter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(String url, String name) {
        letter.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
        if (TextUtils.isEmpty(url)) {
            image.setImageDrawable(null);
        } else {
            Glide.with(image).load(url).apply(RequestOptions.circleCropTransform()).into(image);
        }
    }
}
