// Stand-in for MNImageBrowser's OnPageChangeListener (com.github.maning0303:MNImageBrowser, not
// served here): the page the user moved to.
package com.maning.imagebrowserlibrary.listeners;

public interface OnPageChangeListener {
    void onPageSelected(int position);
}
