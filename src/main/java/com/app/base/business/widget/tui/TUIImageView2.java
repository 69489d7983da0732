/*
 * Styles an ImageView's background from the attributes of the TUIImageView2 styleable and always
 * measures the view square. Each constructor passes its AttributeSet to initAttributes. When
 * attributes are present, initAttributes wraps this view and a TypedArray in a TuiStyleBuilder,
 * applies the background and the background drawable, and then recycles the array. applyBackground
 * and applyImageDrawable are the styleable hooks, and each forwards a Drawable to the matching
 * ImageView setter. onMeasure runs the normal ImageView measurement and then replaces the height
 * with the measured width.
 */
package com.app.base.business.widget.tui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.app.base.business.AppResources;

import styleable.BackgroundStyleable;
import styleable.ImageStyleable;

/**
 * The lint suppression allows extending the platform ImageView directly instead of
 * AppCompatImageView, so the AppCompat class's compat behaviour is not inherited here.
 */
@SuppressLint("AppCompatCustomView")
public class TUIImageView2 extends ImageView implements ImageStyleable {
    /**
     * Assigned by initAttributes from every constructor, on both the attribute path and the
     * no-attribute path; getUiHelper returns this same reference.
     */
    public TuiStyleBuilder<BackgroundStyleable> uiHelper;

    /**
     * Used when the view is created in code: the null AttributeSet sends initAttributes down its
     * null branch, where no styleable values are read and no apply call runs.
     */
    public TUIImageView2(Context context) {
        super(context);
        initAttributes(null);
    }

    /**
     * Inflation constructor: ImageView handles its own android attributes in super, and then
     * initAttributes reads the TUIImageView2 set from the same attrs.
     */
    public TUIImageView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    /**
     * defStyle reaches only the ImageView superclass; initAttributes calls the two-argument
     * obtainStyledAttributes, so the helper's values ignore this default style attribute.
     */
    public TUIImageView2(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * The four-argument View constructor exists from API 21, hence the annotation; as with
     * defStyle, only the superclass sees defStyleRes.
     */
    @RequiresApi(api = 21)
    public TUIImageView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    /**
     * Final, so a subclass cannot override this call while it runs from the constructor, before
     * the subclass's own fields are initialised. With attributes the steps run build, apply,
     * recycle; with null the helper is only built.
     */
    public final void initAttributes(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            uiHelper = new TuiStyleBuilder.StyleAttrs<BackgroundStyleable>(this, null).build();
        } else {
            // Reads only this view's styleable, from the XML attributes and the theme; the
            // returned TypedArray must be recycled once the helper has finished with it.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.TUIImageView2);
            // The builder is handed this view plus the typedArray, and each setter receives the
            // AppResources.Styleable constant of one attribute; unlike TUIView's chain, this one
            // ends with scale-type and image setters before build() produces the helper.
            uiHelper = new TuiStyleBuilder.StyleAttrs<BackgroundStyleable>(this, typedArray)
                    .setBackgroundColorNormal(AppResources.Styleable.TUIImageView2_backgroundColorNormal)
                    .setBackgroundColorPressed(AppResources.Styleable.TUIImageView2_backgroundColorPressed)
                    .setBackgroundColorSelected(AppResources.Styleable.TUIImageView2_backgroundColorSelected)
                    .setBackgroundColorFocused(AppResources.Styleable.TUIImageView2_backgroundColorFocused)
                    .setBackgroundColorDisabled(AppResources.Styleable.TUIImageView2_backgroundColorDisabled)
                    .setStrokeWidthNormal(AppResources.Styleable.TUIImageView2_strokeWidthNormal)
                    .setStrokeWidthPressed(AppResources.Styleable.TUIImageView2_strokeWidthPressed)
                    .setStrokeWidthSelected(AppResources.Styleable.TUIImageView2_strokeWidthSelected)
                    .setStrokeWidthFocused(AppResources.Styleable.TUIImageView2_strokeWidthFocused)
                    .setStrokeWidthDisabled(AppResources.Styleable.TUIImageView2_strokeWidthDisabled)
                    .setCornerRadiusTopLeft(AppResources.Styleable.TUIImageView2_cornerRadiusTopLeft)
                    .setCornerRadiusBottomLeft(AppResources.Styleable.TUIImageView2_cornerRadiusBottomLeft)
                    .setCornerRadiusBottomRight(AppResources.Styleable.TUIImageView2_cornerRadiusBottomRight)
                    .setCornerRadiusTopRight(AppResources.Styleable.TUIImageView2_cornerRadiusTopRight)
                    .setCornerRadius(AppResources.Styleable.TUIImageView2_cornerRadius)
                    .setPaddingLeft(AppResources.Styleable.TUIImageView2_paddingLeft)
                    .setPaddingRight(AppResources.Styleable.TUIImageView2_paddingRight)
                    .setPaddingTop(AppResources.Styleable.TUIImageView2_paddingTop)
                    .setPaddingBottom(AppResources.Styleable.TUIImageView2_paddingBottom)
                    .setPaddingStart(AppResources.Styleable.TUIImageView2_paddingStart)
                    .setStrokeDashGap(AppResources.Styleable.TUIImageView2_strokeDashGap)
                    .setStrokeDashWidth(AppResources.Styleable.TUIImageView2_strokeDashWidth)
                    .setTextColorNormal(AppResources.Styleable.TUIImageView2_textColorNormal)
                    .setTextColorPressed(AppResources.Styleable.TUIImageView2_textColorPressed)
                    .setTextColorFocused(AppResources.Styleable.TUIImageView2_textColorFocused)
                    .setTextColorDisabled(AppResources.Styleable.TUIImageView2_textColorDisabled)
                    .setDrawableLeft(AppResources.Styleable.TUIImageView2_drawableLeft)
                    .setDrawableTop(AppResources.Styleable.TUIImageView2_drawableTop)
                    .setDrawableRight(AppResources.Styleable.TUIImageView2_drawableRight)
                    .setDrawableBottom(AppResources.Styleable.TUIImageView2_drawableBottom)
                    .setDrawableStart(AppResources.Styleable.TUIImageView2_drawableStart)
                    .setDrawableWidth(AppResources.Styleable.TUIImageView2_drawableWidth)
                    .setStrokeColorPressed(AppResources.Styleable.TUIImageView2_strokeColorPressed)
                    .setStrokeColorSelected(AppResources.Styleable.TUIImageView2_strokeColorSelected)
                    .setStrokeColorNormal(AppResources.Styleable.TUIImageView2_strokeColorNormal)
                    .setStrokeColorFocused(AppResources.Styleable.TUIImageView2_strokeColorFocused)
                    .setStrokeColorDisabled(AppResources.Styleable.TUIImageView2_strokeColorDisabled)
                    .setBorderStyle(AppResources.Styleable.TUIImageView2_borderStyle)
                    .setBorderDashWidth(AppResources.Styleable.TUIImageView2_borderDashWidth)
                    .setBorderDashGap(AppResources.Styleable.TUIImageView2_borderDashGap)
                    .setDrawableTint(AppResources.Styleable.TUIImageView2_drawableTint)
                    .setScaleType(AppResources.Styleable.TUIImageView2_scaleType)
                    .setImageBorderWidth(AppResources.Styleable.TUIImageView2_imageBorderWidth)
                    .setImageCornerRadius(AppResources.Styleable.TUIImageView2_imageCornerRadius)
                    .setImageAlpha(AppResources.Styleable.TUIImageView2_imageAlpha)
                    .setImagePadding(AppResources.Styleable.TUIImageView2_imagePadding)
                    .setImageRotation(AppResources.Styleable.TUIImageView2_imageRotation)
                    .setImageTint(AppResources.Styleable.TUIImageView2_imageTint)
                    .setImageScale(AppResources.Styleable.TUIImageView2_imageScale)
                    .setImageMaxSize(AppResources.Styleable.TUIImageView2_imageMaxSize)
                    .setImageTintMode(AppResources.Styleable.TUIImageView2_imageTintMode)
                    .build();
            // Applying after build means the helper has every attribute from the chain above
            // before it touches the view.
            uiHelper.applyBackground();
            // TUIRelativeLayout and TUIView stop after applyBackground; this view also calls
            // applyBackgroundDrawable.
            uiHelper.applyBackgroundDrawable();
            // Recycling last keeps the typedArray valid through build and both apply calls; the
            // array goes back to a shared pool and must not be read afterwards.
            typedArray.recycle();
        }
    }

    /**
     * Returns the helper created during construction, the same object as the public uiHelper
     * field.
     */
    public TuiStyleBuilder<BackgroundStyleable> getUiHelper() {
        return uiHelper;
    }

    /**
     * Styleable hook: the given drawable replaces whatever background the view had, including one
     * set by android:background in XML.
     */
    @Override
    public void applyBackground(@NonNull Drawable background) {
        setBackground(background);
    }

    /**
     * Styleable hook for the image itself; setImageDrawable replaces the current image content,
     * while applyBackground changes only the background.
     */
    @Override
    public void applyImageDrawable(@NonNull Drawable drawable) {
        setImageDrawable(drawable);
    }

    // Keeps the view square: the height follows the measured width.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is the one super.onMeasure chose, so wrap_content and UNSPECIFIED specs
        // keep the ImageView's own measured width.
        int width = getMeasuredWidth();
        // Multiplying by 1f and casting back leaves the width unchanged; for example, a measured
        // width of 240 gives a height of 240.
        int height = (int) (width * 1f);
        // This overrides the height that super.onMeasure stored, so an exact or at-most height in
        // heightMeasureSpec does not limit the final height.
        setMeasuredDimension(width, height);
    }
}
