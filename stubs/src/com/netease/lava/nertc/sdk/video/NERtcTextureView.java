// Stand-in for NERtc's NERtcTextureView (com.netease.yunxin:nertc, not served here): the view a
// call's video is rendered into. The RTC media engine is not rebuilt, so this is an ordinary view
// that takes its place in the call layouts.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class NERtcTextureView extends TextureView {

    public NERtcTextureView(Context context) {
        super(context);
    }

    public NERtcTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
