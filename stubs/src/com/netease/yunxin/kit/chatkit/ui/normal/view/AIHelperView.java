// Stand-in for the NetEase IM UIKit (chatkit-ui): AIHelperView, the AI reply helper panel (no AI service here: it stays empty).
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;

public class AIHelperView extends android.widget.FrameLayout {
    public AIHelperView(Context context) {
        this(context, null);
    }

    public AIHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
