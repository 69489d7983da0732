// Stand-in for MNImageBrowser's ImageEngine (com.github.maning0303:MNImageBrowser, not served
// here): the app's image loader that the browser asks to load each page.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView,
                   View customImageView);
}
