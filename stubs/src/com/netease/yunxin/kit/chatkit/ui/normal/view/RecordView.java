// Stand-in for the NetEase IM UIKit (chatkit-ui): RecordView, the voice-record panel of the normal-style input (no recorder here).
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;

public class RecordView extends android.widget.FrameLayout {
    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
