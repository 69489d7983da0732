// Stand-in for MNImageBrowser's OnClickListener (com.github.maning0303:MNImageBrowser, not served
// here): a click on a page's image.
package com.maning.imagebrowserlibrary.listeners;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

public interface OnClickListener {
    void onClick(FragmentActivity activity, ImageView view, int position, String url);
}
