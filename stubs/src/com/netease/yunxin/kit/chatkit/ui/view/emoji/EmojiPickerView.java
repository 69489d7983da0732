// Stand-in for the NetEase IM UIKit (chatkit-ui): EmojiPickerView, the emoji panel under the input (no emoji set here: it stays
// empty).
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmojiPickerView extends LinearLayout {
    public EmojiPickerView(Context context) {
        this(context, null);
    }

    public EmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
