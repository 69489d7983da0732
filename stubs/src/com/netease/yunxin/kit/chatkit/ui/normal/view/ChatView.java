// Stand-in for the NetEase IM UIKit (chatkit-ui): ChatView, the normal-style chat view (the app uses the fun style, FunChatView).
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;

public class ChatView extends android.widget.LinearLayout {
    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
