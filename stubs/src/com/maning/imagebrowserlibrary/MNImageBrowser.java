// Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser, not served here): shows the
// given images full screen, one page each, starting at the given position; swiping pages between
// them, a tap (reported to the OnClickListener) closes the browser. The browser is a full-screen
// dialog over the calling activity (the library's own activity is not rebuilt); its listeners are
// called as the library calls them.
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.listeners.OnActivityLifeListener;
import com.maning.imagebrowserlibrary.listeners.OnClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public class MNImageBrowser {

    private static Dialog current;

    private final Context context;
    private ImageEngine imageEngine;
    private int currentPosition;
    private ArrayList<String> imageList = new ArrayList<>();
    private ImageBrowserConfig.IndicatorType indicatorType =
            ImageBrowserConfig.IndicatorType.Indicator_Number;
    private boolean fullScreenMode;
    private boolean indicatorHide;
    private int openAnim;
    private int exitAnim;
    private View customShadeView;
    private OnClickListener onClickListener;
    private OnPageChangeListener onPageChangeListener;
    private OnActivityLifeListener onActivityLifeListener;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    /** Closes the browser that is showing, if any. */
    public static void finishImageBrowser() {
        if (current != null) {
            current.dismiss();
        }
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public MNImageBrowser setCurrentPosition(int position) {
        this.currentPosition = position;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<>() : imageList;
        return this;
    }

    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType indicatorType) {
        this.indicatorType = indicatorType;
        return this;
    }

    public MNImageBrowser setFullScreenMode(boolean fullScreenMode) {
        this.fullScreenMode = fullScreenMode;
        return this;
    }

    public MNImageBrowser setIndicatorHide(boolean indicatorHide) {
        this.indicatorHide = indicatorHide;
        return this;
    }

    public MNImageBrowser setActivityOpenAnime(int anim) {
        this.openAnim = anim;
        return this;
    }

    public MNImageBrowser setActivityExitAnime(int anim) {
        this.exitAnim = anim;
        return this;
    }

    public MNImageBrowser setCustomShadeView(View view) {
        this.customShadeView = view;
        return this;
    }

    public MNImageBrowser setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public MNImageBrowser setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
        return this;
    }

    public MNImageBrowser setOnActivityLifeListener(OnActivityLifeListener listener) {
        this.onActivityLifeListener = listener;
        return this;
    }

    /** Opens the browser; view is the thumbnail it opens from. */
    public void show(View view) {
        if (imageList.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(context, fullScreenMode
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        final ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View v, @NonNull Object object) {
                return v == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(context);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ProgressBar progress = new ProgressBar(context);
                page.addView(image, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page.addView(progress, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER));
                String url = imageList.get(position);
                image.setOnClickListener(v -> {
                    if (onClickListener != null && context instanceof FragmentActivity) {
                        onClickListener.onClick((FragmentActivity) context, image, position, url);
                    }
                    dialog.dismiss();
                });
                if (imageEngine != null) {
                    imageEngine.loadImage(context, url, image, progress, null);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position,
                                    @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        if (!indicatorHide) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
            root.addView(indicator, lp);
        }
        if (customShadeView != null) {
            if (customShadeView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customShadeView.getParent()).removeView(customShadeView);
            }
            root.addView(customShadeView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(indicator, position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }
        });
        int start = Math.max(0, Math.min(currentPosition, imageList.size() - 1));
        pager.setCurrentItem(start, false);
        showIndicator(indicator, start);

        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (current == dialog) {
                current = null;
            }
            if (onActivityLifeListener != null) {
                onActivityLifeListener.onPause();
                onActivityLifeListener.onDestory();
            }
        });
        finishImageBrowser();
        current = dialog;
        if (onActivityLifeListener != null) {
            onActivityLifeListener.onCreate();
        }
        dialog.show();
        if (onActivityLifeListener != null) {
            onActivityLifeListener.onResume();
        }
    }

    private void showIndicator(TextView indicator, int position) {
        int count = imageList.size();
        if (indicatorType == ImageBrowserConfig.IndicatorType.Indicator_Number) {
            indicator.setText((position + 1) + "/" + count);
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < count; i++) {
                dots.append(i == position ? '●' : '○');
            }
            indicator.setText(dots);
        }
    }
}
