// Stand-in for SlidingTabPlusLayout, a fork of FlycoTabLayout's SlidingTabLayout that the served
// flycoTabLayout 3.0.0 does not contain: the served SlidingTabLayout does the work (one tab per
// page title of the ViewPager's adapter; a tab click switches the page, a swipe moves the tab).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SlidingTabPlusLayout extends SlidingTabLayout {

    public SlidingTabPlusLayout(Context context) {
        super(context);
    }

    public SlidingTabPlusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabPlusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
