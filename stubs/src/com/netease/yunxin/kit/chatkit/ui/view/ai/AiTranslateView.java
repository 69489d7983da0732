// Stand-in for the NetEase IM UIKit (chatkit-ui): AiTranslateView, the AI translation strip above the input (no AI service here: it stays empty).
package com.netease.yunxin.kit.chatkit.ui.view.ai;

import android.content.Context;
import android.util.AttributeSet;

public class AiTranslateView extends android.widget.FrameLayout {
    public AiTranslateView(Context context) {
        this(context, null);
    }

    public AiTranslateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
