// Stand-in for the NetEase IM UIKit (chatkit-ui): MessageBottomLayout, the normal-style input bar (the app uses the fun style).
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;

public class MessageBottomLayout extends android.widget.LinearLayout {
    public MessageBottomLayout(Context context) {
        this(context, null);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
