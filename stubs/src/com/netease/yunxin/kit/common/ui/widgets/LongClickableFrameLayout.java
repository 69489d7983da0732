// Stand-in for the NetEase IM UIKit (common-ui): LongClickableFrameLayout, a FrameLayout whose rows take long clicks.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class LongClickableFrameLayout extends android.widget.FrameLayout {
    public LongClickableFrameLayout(Context context) {
        this(context, null);
    }

    public LongClickableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
