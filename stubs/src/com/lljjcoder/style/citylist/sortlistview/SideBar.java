// Stand-in for CityPicker's SideBar (liji.library.dev:citypickerview, not served here): the
// letter index beside its city list; here a plain View that takes its place.
package com.lljjcoder.style.citylist.sortlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SideBar extends View {

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
