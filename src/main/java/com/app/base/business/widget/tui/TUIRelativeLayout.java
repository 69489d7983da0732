/*
 * Styles a RelativeLayout's background from the attributes of the TUIRelativeLayout styleable.
 * Every constructor calls initAttributes, which delegates to the static buildUiHelper and stores
 * the result in uiHelper. buildUiHelper reads the attributes into a TypedArray, feeds the
 * styleable's constants to a TuiStyleBuilder, applies the background and recycles the array.
 * applyBackground is the hook that forwards a Drawable to View.setBackground.
 */
package com.app.base.business.widget.tui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.app.base.business.AppResources;

import styleable.BackgroundStyleable;

public class TUIRelativeLayout extends RelativeLayout implements BackgroundStyleable {
    /**
     * Holds the helper returned by buildUiHelper; it is assigned once per constructor call and
     * exposed both directly and through getUiHelper.
     */
    public TuiStyleBuilder<BackgroundStyleable> uiHelper;

    /**
     * Code-only constructor: a null AttributeSet makes buildUiHelper return a helper that has had
     * no apply call and has read no TypedArray.
     */
    public TUIRelativeLayout(Context context) {
        super(context);
        initAttributes(null);
    }

    public TUIRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    /**
     * defStyle goes to RelativeLayout only; buildUiHelper uses the two-argument
     * obtainStyledAttributes, so this default style does not feed the helper's values.
     */
    public TUIRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * The annotation is there because the four-argument constructor was added to View in API 21;
     * defStyleRes also reaches only the superclass.
     */
    @RequiresApi(api = 21)
    public TUIRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    /**
     * Final, so a subclass cannot override a method that runs inside the constructor; all the work
     * sits in the static buildUiHelper, where other view types can reuse it.
     */
    public final void initAttributes(@Nullable AttributeSet attrs) {
        uiHelper = buildUiHelper(this, attrs);
    }

    /**
     * Builds a TUI layout's background helper from this styleable; TUIFrameLayout and
     * TUILinearLayout read the same attribute set through it.
     */
    static <V extends View & BackgroundStyleable> TuiStyleBuilder<BackgroundStyleable> buildUiHelper(
            V view, @Nullable AttributeSet attrs) {
        // V must be both a View, for getContext, and a BackgroundStyleable, for the builder, so
        // any view meeting both bounds can be passed, not only this class.
        TuiStyleBuilder<BackgroundStyleable> uiHelper;
        // No attributes: the helper is built around the view with a null TypedArray and returned
        // without applyBackground or any other apply call.
        if (attrs == null) {
            uiHelper = new TuiStyleBuilder.StyleAttrs<BackgroundStyleable>(view, null).build();
        } else {
            // The TUIRelativeLayout styleable is used whatever concrete type V is, so every caller
            // reads the same attribute names and gets the same background options.
            TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs, AppResources.Styleable.TUIRelativeLayout);
            // Each setter receives the AppResources.Styleable constant of one attribute, read
            // against the typedArray given to StyleAttrs; the chain covers background, stroke,
            // corner, padding, dash, text-color, drawable and border attributes, but none of the
            // image setters that TUIImageView2 uses.
            uiHelper = new TuiStyleBuilder.StyleAttrs<BackgroundStyleable>(view, typedArray)
                    .setBackgroundColorNormal(AppResources.Styleable.TUIRelativeLayout_backgroundColorNormal)
                    .setBackgroundColorPressed(AppResources.Styleable.TUIRelativeLayout_backgroundColorPressed)
                    .setBackgroundColorSelected(AppResources.Styleable.TUIRelativeLayout_backgroundColorSelected)
                    .setBackgroundColorFocused(AppResources.Styleable.TUIRelativeLayout_backgroundColorFocused)
                    .setBackgroundColorDisabled(AppResources.Styleable.TUIRelativeLayout_backgroundColorDisabled)
                    .setStrokeWidthNormal(AppResources.Styleable.TUIRelativeLayout_strokeWidthNormal)
                    .setStrokeWidthPressed(AppResources.Styleable.TUIRelativeLayout_strokeWidthPressed)
                    .setStrokeWidthSelected(AppResources.Styleable.TUIRelativeLayout_strokeWidthSelected)
                    .setStrokeWidthFocused(AppResources.Styleable.TUIRelativeLayout_strokeWidthFocused)
                    .setStrokeWidthDisabled(AppResources.Styleable.TUIRelativeLayout_strokeWidthDisabled)
                    .setCornerRadiusTopLeft(AppResources.Styleable.TUIRelativeLayout_cornerRadiusTopLeft)
                    .setCornerRadiusBottomLeft(AppResources.Styleable.TUIRelativeLayout_cornerRadiusBottomLeft)
                    .setCornerRadiusBottomRight(AppResources.Styleable.TUIRelativeLayout_cornerRadiusBottomRight)
                    .setCornerRadiusTopRight(AppResources.Styleable.TUIRelativeLayout_cornerRadiusTopRight)
                    .setCornerRadius(AppResources.Styleable.TUIRelativeLayout_cornerRadius)
                    .setPaddingLeft(AppResources.Styleable.TUIRelativeLayout_paddingLeft)
                    .setPaddingRight(AppResources.Styleable.TUIRelativeLayout_paddingRight)
                    .setPaddingTop(AppResources.Styleable.TUIRelativeLayout_paddingTop)
                    .setPaddingBottom(AppResources.Styleable.TUIRelativeLayout_paddingBottom)
                    .setPaddingStart(AppResources.Styleable.TUIRelativeLayout_paddingStart)
                    .setStrokeDashGap(AppResources.Styleable.TUIRelativeLayout_strokeDashGap)
                    .setStrokeDashWidth(AppResources.Styleable.TUIRelativeLayout_strokeDashWidth)
                    .setTextColorNormal(AppResources.Styleable.TUIRelativeLayout_textColorNormal)
                    .setTextColorPressed(AppResources.Styleable.TUIRelativeLayout_textColorPressed)
                    .setTextColorFocused(AppResources.Styleable.TUIRelativeLayout_textColorFocused)
                    .setTextColorDisabled(AppResources.Styleable.TUIRelativeLayout_textColorDisabled)
                    .setDrawableLeft(AppResources.Styleable.TUIRelativeLayout_drawableLeft)
                    .setDrawableTop(AppResources.Styleable.TUIRelativeLayout_drawableTop)
                    .setDrawableRight(AppResources.Styleable.TUIRelativeLayout_drawableRight)
                    .setDrawableBottom(AppResources.Styleable.TUIRelativeLayout_drawableBottom)
                    .setDrawableStart(AppResources.Styleable.TUIRelativeLayout_drawableStart)
                    .setDrawableWidth(AppResources.Styleable.TUIRelativeLayout_drawableWidth)
                    .setStrokeColorPressed(AppResources.Styleable.TUIRelativeLayout_strokeColorPressed)
                    .setStrokeColorSelected(AppResources.Styleable.TUIRelativeLayout_strokeColorSelected)
                    .setStrokeColorNormal(AppResources.Styleable.TUIRelativeLayout_strokeColorNormal)
                    .setStrokeColorFocused(AppResources.Styleable.TUIRelativeLayout_strokeColorFocused)
                    .setStrokeColorDisabled(AppResources.Styleable.TUIRelativeLayout_strokeColorDisabled)
                    .setBorderStyle(AppResources.Styleable.TUIRelativeLayout_borderStyle)
                    .setBorderDashWidth(AppResources.Styleable.TUIRelativeLayout_borderDashWidth)
                    .setBorderDashGap(AppResources.Styleable.TUIRelativeLayout_borderDashGap)
                    .setDrawableTint(AppResources.Styleable.TUIRelativeLayout_drawableTint)
                    .build();
            // Only the background is applied here; unlike TUITextView, no text-color or drawable
            // apply step follows.
            uiHelper.applyBackground();
            // Recycled after applyBackground, so the array stays readable while the helper applies
            // it; it must not be used after this line.
            typedArray.recycle();
        }
        // The caller decides where the helper lives; initAttributes keeps it in uiHelper.
        return uiHelper;
    }

    public TuiStyleBuilder<BackgroundStyleable> getUiHelper() {
        return uiHelper;
    }

    /**
     * BackgroundStyleable hook: the drawable replaces the layout's current background, including
     * an android:background from XML.
     */
    @Override
    public void applyBackground(@NonNull Drawable background) {
        setBackground(background);
    }
}
