/*
 * Styles a plain View whose only styling is a background built from the attributes of the TUIView
 * styleable. Each constructor calls initAttributes, which builds a TuiStyleBuilder around this
 * view. When attributes are present, it applies the background and then recycles the TypedArray.
 * applyBackground is the hook that forwards a Drawable to View.setBackground.
 */
package com.app.base.business.widget.tui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.app.base.business.AppResources;

import styleable.BackgroundStyleable;

/**
 * Implements only BackgroundStyleable, so applyBackground is the only hook it offers the helper.
 */
public class TUIView extends View implements BackgroundStyleable {
    /**
     * Assigned in initAttributes by every constructor; getUiHelper returns the same object.
     */
    public TuiStyleBuilder<BackgroundStyleable> uiHelper;

    /**
     * Code-only constructor: the null branch of initAttributes builds the helper without reading
     * attributes or applying a background.
     */
    public TUIView(Context context) {
        super(context);
        initAttributes(null);
    }

    public TUIView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    /**
     * defStyle is passed to View only; the helper's two-argument obtainStyledAttributes call does
     * not look at it.
     */
    public TUIView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * The four-argument View constructor needs API 21 or later; defStyleRes likewise stays with
     * the superclass.
     */
    @RequiresApi(api = 21)
    public TUIView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    /**
     * Final, so subclasses cannot replace a method that runs during construction. Unlike
     * TUIRelativeLayout, which delegates to a static builder, this view parses its attributes
     * inline.
     */
    public final void initAttributes(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            // Null attributes: the helper exists, but no apply call runs.
            uiHelper = new TuiStyleBuilder.StyleAttrs<BackgroundStyleable>(this, null).build();
        } else {
            // Only the TUIView styleable is read; the array must be recycled after the helper has
            // applied.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.TUIView);
            // Each setter gets the AppResources.Styleable constant of one attribute for the
            // builder to read from typedArray; the chain covers background, stroke, corner,
            // padding, dash, text-color, drawable and border attributes and ends with build().
            uiHelper = new TuiStyleBuilder.StyleAttrs<BackgroundStyleable>(this, typedArray)
                    .setBackgroundColorNormal(AppResources.Styleable.TUIView_backgroundColorNormal)
                    .setBackgroundColorPressed(AppResources.Styleable.TUIView_backgroundColorPressed)
                    .setBackgroundColorSelected(AppResources.Styleable.TUIView_backgroundColorSelected)
                    .setBackgroundColorFocused(AppResources.Styleable.TUIView_backgroundColorFocused)
                    .setBackgroundColorDisabled(AppResources.Styleable.TUIView_backgroundColorDisabled)
                    .setStrokeWidthNormal(AppResources.Styleable.TUIView_strokeWidthNormal)
                    .setStrokeWidthPressed(AppResources.Styleable.TUIView_strokeWidthPressed)
                    .setStrokeWidthSelected(AppResources.Styleable.TUIView_strokeWidthSelected)
                    .setStrokeWidthFocused(AppResources.Styleable.TUIView_strokeWidthFocused)
                    .setStrokeWidthDisabled(AppResources.Styleable.TUIView_strokeWidthDisabled)
                    .setCornerRadiusTopLeft(AppResources.Styleable.TUIView_cornerRadiusTopLeft)
                    .setCornerRadiusBottomLeft(AppResources.Styleable.TUIView_cornerRadiusBottomLeft)
                    .setCornerRadiusBottomRight(AppResources.Styleable.TUIView_cornerRadiusBottomRight)
                    .setCornerRadiusTopRight(AppResources.Styleable.TUIView_cornerRadiusTopRight)
                    .setCornerRadius(AppResources.Styleable.TUIView_cornerRadius)
                    .setPaddingLeft(AppResources.Styleable.TUIView_paddingLeft)
                    .setPaddingRight(AppResources.Styleable.TUIView_paddingRight)
                    .setPaddingTop(AppResources.Styleable.TUIView_paddingTop)
                    .setPaddingBottom(AppResources.Styleable.TUIView_paddingBottom)
                    .setPaddingStart(AppResources.Styleable.TUIView_paddingStart)
                    .setStrokeDashGap(AppResources.Styleable.TUIView_strokeDashGap)
                    .setStrokeDashWidth(AppResources.Styleable.TUIView_strokeDashWidth)
                    .setTextColorNormal(AppResources.Styleable.TUIView_textColorNormal)
                    .setTextColorPressed(AppResources.Styleable.TUIView_textColorPressed)
                    .setTextColorFocused(AppResources.Styleable.TUIView_textColorFocused)
                    .setTextColorDisabled(AppResources.Styleable.TUIView_textColorDisabled)
                    .setDrawableLeft(AppResources.Styleable.TUIView_drawableLeft)
                    .setDrawableTop(AppResources.Styleable.TUIView_drawableTop)
                    .setDrawableRight(AppResources.Styleable.TUIView_drawableRight)
                    .setDrawableBottom(AppResources.Styleable.TUIView_drawableBottom)
                    .setDrawableStart(AppResources.Styleable.TUIView_drawableStart)
                    .setDrawableWidth(AppResources.Styleable.TUIView_drawableWidth)
                    .setStrokeColorPressed(AppResources.Styleable.TUIView_strokeColorPressed)
                    .setStrokeColorSelected(AppResources.Styleable.TUIView_strokeColorSelected)
                    .setStrokeColorNormal(AppResources.Styleable.TUIView_strokeColorNormal)
                    .setStrokeColorFocused(AppResources.Styleable.TUIView_strokeColorFocused)
                    .setStrokeColorDisabled(AppResources.Styleable.TUIView_strokeColorDisabled)
                    .setBorderStyle(AppResources.Styleable.TUIView_borderStyle)
                    .setBorderDashWidth(AppResources.Styleable.TUIView_borderDashWidth)
                    .setBorderDashGap(AppResources.Styleable.TUIView_borderDashGap)
                    .setDrawableTint(AppResources.Styleable.TUIView_drawableTint)
                    .build();
            // Applied after build, when every setter above has been recorded; this is the view's
            // only apply step.
            uiHelper.applyBackground();
            // Recycled last, so the typedArray stays valid through build and applyBackground; it
            // must not be read afterwards.
            typedArray.recycle();
        }
    }

    /**
     * Gives callers the helper built during construction, the same reference as the public field.
     */
    public TuiStyleBuilder<BackgroundStyleable> getUiHelper() {
        return uiHelper;
    }

    /**
     * BackgroundStyleable hook: the drawable replaces any background the view had, including one
     * from android:background in XML.
     */
    @Override
    public void applyBackground(@NonNull Drawable background) {
        setBackground(background);
    }
}
