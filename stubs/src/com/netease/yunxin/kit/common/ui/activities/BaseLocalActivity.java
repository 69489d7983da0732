// Stand-in for the NetEase IM UIKit (common-ui): BaseLocalActivity, the base of the kit's pages.
package com.netease.yunxin.kit.common.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class BaseLocalActivity extends AppCompatActivity {
    /** Colours the status bar with a colour resource. */
    protected void changeStatusBarColor(int colorResId) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorResId));
    }
}
