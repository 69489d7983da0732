// Stand-in for CityPicker's CleanableEditView (liji.library.dev:citypickerview, not served
// here): the search box of its city list, a plain EditText.
package com.lljjcoder.style.citylist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CleanableEditView extends EditText {

    public CleanableEditView(Context context) {
        super(context);
    }

    public CleanableEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
