// Stand-in for CityPicker's MyListView (liji.library.dev:citypickerview, not served here): the
// list of its JD-style picker, a plain ListView.
package com.lljjcoder.style.cityjd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
