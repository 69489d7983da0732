/*
 * Styles a TextView's background, text colors, compound drawables and many text and input options
 * from the attributes of the TUITextView styleable. Each constructor calls initAttributes, which
 * hands off to the static buildUiHelper. With attributes present, buildUiHelper configures a
 * TuiStyleBuilder from a TypedArray, then applies the background, the text colors and the
 * drawables in that order before recycling the array. The helper is kept in uiHelper and is called
 * again from onSizeChanged to adjust compound drawables for the new size. applyBackground,
 * applyCompoundDrawables and applyTextColor are the TextStyleable hooks, and each forwards to the
 * matching TextView setter.
 */
package com.app.base.business.widget.tui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.business.AppResources;

import styleable.TextStyleable;

/**
 * The suppression permits extending the platform TextView rather than AppCompatTextView, so
 * AppCompat's compat behaviour for text views is not inherited here.
 */
@SuppressLint("AppCompatCustomView")
public class TUITextView extends TextView implements TextStyleable {
    /**
     * Set by initAttributes from every constructor; onSizeChanged dereferences it and relies on
     * that assignment having happened during construction.
     */
    public TuiStyleBuilder<TextStyleable> uiHelper;

    /**
     * Code-only constructor: with a null AttributeSet, buildUiHelper builds the helper without
     * reading attributes or calling any apply method.
     */
    public TUITextView(Context context) {
        super(context);
        initAttributes(null);
    }

    /**
     * Inflation constructor: TextView first processes its own android attributes in super, and
     * then buildUiHelper reads the TUITextView set from the same attrs.
     */
    public TUITextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    /**
     * defStyle is seen only by TextView; buildUiHelper calls the two-argument
     * obtainStyledAttributes, so the helper's values do not come from this default style.
     */
    public TUITextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * Final, so subclasses cannot override a method invoked from the constructor; delegating to
     * the static builder lets other TextView subclasses share the same parsing.
     */
    public final void initAttributes(@Nullable AttributeSet attrs) {
        uiHelper = buildUiHelper(this, attrs);
    }

    /**
     * Builds a TUI text view's helper from this styleable; TUIEditText reads the same attribute
     * set through it.
     */
    static <V extends TextView & TextStyleable> TuiStyleBuilder<TextStyleable> buildUiHelper(
            V view, @Nullable AttributeSet attrs) {
        // V is bounded by TextView and TextStyleable, so the method can call getContext on it and
        // hand it to the builder as the styleable target.
        TuiStyleBuilder<TextStyleable> uiHelper;
        // Without attributes, the helper is built around a null TypedArray and none of the apply
        // calls below runs.
        if (attrs == null) {
            uiHelper = new TuiStyleBuilder.StyleAttrs<TextStyleable>(view, null).build();
        } else {
            // Always the TUITextView styleable, even when V is another TextView subclass, so every
            // caller reads the same attribute names.
            TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs, AppResources.Styleable.TUITextView);
            // Each setter is given the AppResources.Styleable constant of one attribute to look up
            // in the typedArray handed to StyleAttrs. Beyond the background, stroke, corner and
            // drawable entries shared with the other TUI views, this chain adds shadow, line and
            // ems limits, typeface, spacing, hint, link, IME, input, cursor and selection
            // attributes.
            uiHelper = new TuiStyleBuilder.StyleAttrs<TextStyleable>(view, typedArray)
                    .setBackgroundColorNormal(AppResources.Styleable.TUITextView_backgroundColorNormal)
                    .setBackgroundColorPressed(AppResources.Styleable.TUITextView_backgroundColorPressed)
                    .setBackgroundColorSelected(AppResources.Styleable.TUITextView_backgroundColorSelected)
                    .setBackgroundColorFocused(AppResources.Styleable.TUITextView_backgroundColorFocused)
                    .setBackgroundColorDisabled(AppResources.Styleable.TUITextView_backgroundColorDisabled)
                    .setStrokeWidthNormal(AppResources.Styleable.TUITextView_strokeWidthNormal)
                    .setStrokeWidthPressed(AppResources.Styleable.TUITextView_strokeWidthPressed)
                    .setStrokeWidthSelected(AppResources.Styleable.TUITextView_strokeWidthSelected)
                    .setStrokeWidthFocused(AppResources.Styleable.TUITextView_strokeWidthFocused)
                    .setStrokeWidthDisabled(AppResources.Styleable.TUITextView_strokeWidthDisabled)
                    .setCornerRadiusTopLeft(AppResources.Styleable.TUITextView_cornerRadiusTopLeft)
                    .setCornerRadiusBottomLeft(AppResources.Styleable.TUITextView_cornerRadiusBottomLeft)
                    .setCornerRadiusBottomRight(AppResources.Styleable.TUITextView_cornerRadiusBottomRight)
                    .setCornerRadiusTopRight(AppResources.Styleable.TUITextView_cornerRadiusTopRight)
                    .setCornerRadius(AppResources.Styleable.TUITextView_cornerRadius)
                    .setPaddingLeft(AppResources.Styleable.TUITextView_paddingLeft)
                    .setPaddingRight(AppResources.Styleable.TUITextView_paddingRight)
                    .setPaddingTop(AppResources.Styleable.TUITextView_paddingTop)
                    .setPaddingBottom(AppResources.Styleable.TUITextView_paddingBottom)
                    .setPaddingStart(AppResources.Styleable.TUITextView_paddingStart)
                    .setStrokeDashGap(AppResources.Styleable.TUITextView_strokeDashGap)
                    .setStrokeDashWidth(AppResources.Styleable.TUITextView_strokeDashWidth)
                    .setTextColorNormal(AppResources.Styleable.TUITextView_textColorNormal)
                    .setTextColorPressed(AppResources.Styleable.TUITextView_textColorPressed)
                    .setTextColorFocused(AppResources.Styleable.TUITextView_textColorFocused)
                    .setTextColorDisabled(AppResources.Styleable.TUITextView_textColorDisabled)
                    .setDrawableLeft(AppResources.Styleable.TUITextView_drawableLeft)
                    .setDrawableTop(AppResources.Styleable.TUITextView_drawableTop)
                    .setDrawableRight(AppResources.Styleable.TUITextView_drawableRight)
                    .setDrawableBottom(AppResources.Styleable.TUITextView_drawableBottom)
                    .setDrawableStart(AppResources.Styleable.TUITextView_drawableStart)
                    .setDrawableWidth(AppResources.Styleable.TUITextView_drawableWidth)
                    .setStrokeColorPressed(AppResources.Styleable.TUITextView_strokeColorPressed)
                    .setStrokeColorSelected(AppResources.Styleable.TUITextView_strokeColorSelected)
                    .setStrokeColorNormal(AppResources.Styleable.TUITextView_strokeColorNormal)
                    .setStrokeColorFocused(AppResources.Styleable.TUITextView_strokeColorFocused)
                    .setStrokeColorDisabled(AppResources.Styleable.TUITextView_strokeColorDisabled)
                    .setBorderStyle(AppResources.Styleable.TUITextView_borderStyle)
                    .setBorderDashWidth(AppResources.Styleable.TUITextView_borderDashWidth)
                    .setBorderDashGap(AppResources.Styleable.TUITextView_borderDashGap)
                    .setDrawableTint(AppResources.Styleable.TUITextView_drawableTint)
                    .setShadowColor(AppResources.Styleable.TUITextView_shadowColor)
                    .setShadowRadius(AppResources.Styleable.TUITextView_shadowRadius)
                    .setShadowDx(AppResources.Styleable.TUITextView_shadowDx)
                    .setShadowDy(AppResources.Styleable.TUITextView_shadowDy)
                    .setShadowDirection(AppResources.Styleable.TUITextView_shadowDirection)
                    .setMaxLines(AppResources.Styleable.TUITextView_maxLines)
                    .setMinLines(AppResources.Styleable.TUITextView_minLines)
                    .setLines(AppResources.Styleable.TUITextView_lines)
                    .setMaxEms(AppResources.Styleable.TUITextView_maxEms)
                    .setMinEms(AppResources.Styleable.TUITextView_minEms)
                    .setEllipsize(AppResources.Styleable.TUITextView_ellipsize)
                    .setIncludeFontPadding(AppResources.Styleable.TUITextView_includeFontPadding)
                    .setTypeface(AppResources.Styleable.TUITextView_typeface)
                    .setTypefaceStyle(AppResources.Styleable.TUITextView_typefaceStyle)
                    .setFontFamily(AppResources.Styleable.TUITextView_fontFamily)
                    .setLineSpacingExtra(AppResources.Styleable.TUITextView_lineSpacingExtra)
                    .setLineSpacingMultiplier(AppResources.Styleable.TUITextView_lineSpacingMultiplier)
                    .setAutoLink(AppResources.Styleable.TUITextView_autoLink)
                    .setPaddingAll(AppResources.Styleable.TUITextView_paddingAll)
                    .setHintColor(AppResources.Styleable.TUITextView_hintColor)
                    .setHintText(AppResources.Styleable.TUITextView_hintText)
                    .setHintTextSize(AppResources.Styleable.TUITextView_hintTextSize)
                    .setLinkTextColor(AppResources.Styleable.TUITextView_linkTextColor)
                    .setTextScaleX(AppResources.Styleable.TUITextView_textScaleX)
                    .setTextAllCaps(AppResources.Styleable.TUITextView_textAllCaps)
                    .setTextStyle(AppResources.Styleable.TUITextView_textStyle)
                    .setTextIsSelectable(AppResources.Styleable.TUITextView_textIsSelectable)
                    .setHighlightColor(AppResources.Styleable.TUITextView_highlightColor)
                    .setMarqueeRepeat(AppResources.Styleable.TUITextView_marqueeRepeat)
                    .setFontWeight(AppResources.Styleable.TUITextView_fontWeight)
                    .setBreakStrategy(AppResources.Styleable.TUITextView_breakStrategy)
                    .setCompoundDrawablePadding(AppResources.Styleable.TUITextView_compoundDrawablePadding)
                    .setHyphenationFrequency(AppResources.Styleable.TUITextView_hyphenationFrequency)
                    .setTextDirection(AppResources.Styleable.TUITextView_textDirection)
                    .setElegantTextHeight(AppResources.Styleable.TUITextView_elegantTextHeight)
                    .setTextAlignment(AppResources.Styleable.TUITextView_textAlignment)
                    .setImeOptions(AppResources.Styleable.TUITextView_imeOptions)
                    .setShowSoftInput(AppResources.Styleable.TUITextView_showSoftInput)
                    .setInputType(AppResources.Styleable.TUITextView_inputType)
                    .setCursorVisible(AppResources.Styleable.TUITextView_cursorVisible)
                    .setFocusable(AppResources.Styleable.TUITextView_focusable)
                    .setSingleLine(AppResources.Styleable.TUITextView_singleLine)
                    .setPrivateImeOptions(AppResources.Styleable.TUITextView_privateImeOptions)
                    .setHorizontalFading(AppResources.Styleable.TUITextView_horizontalFading)
                    .setDrawableTintMode(AppResources.Styleable.TUITextView_drawableTintMode)
                    .setTextAppearance(AppResources.Styleable.TUITextView_textAppearance)
                    .setGravity(AppResources.Styleable.TUITextView_gravity)
                    .setSelectAllOnFocus(AppResources.Styleable.TUITextView_selectAllOnFocus)
                    .setCursorColor(AppResources.Styleable.TUITextView_cursorColor)
                    .setBaselineAlignment(AppResources.Styleable.TUITextView_baselineAlignment)
                    .setLinkColor(AppResources.Styleable.TUITextView_linkColor)
                    .setEnabledText(AppResources.Styleable.TUITextView_enabledText)
                    .setHighlight(AppResources.Styleable.TUITextView_highlight)
                    .setAutoSizeText(AppResources.Styleable.TUITextView_autoSizeText)
                    .setTextFeatures(AppResources.Styleable.TUITextView_textFeatures)
                    .setShadowLayer(AppResources.Styleable.TUITextView_shadowLayer)
                    .setCustomSelectionMode(AppResources.Styleable.TUITextView_customSelectionMode)
                    .build();
            // Three apply steps run after build, once every setter has been recorded: background,
            // then text colors, then compound drawables.
            uiHelper.applyBackground();
            // The TextStyleable hook applyTextColor takes a ColorStateList, which lets the view
            // pick the normal, pressed, focused or disabled color from its current state.
            uiHelper.applyTextColors();
            // onSizeChanged later calls adjustCompoundDrawables on this same helper after each
            // size change.
            uiHelper.applyDrawables();
            // Recycled last, after build and all three apply calls; the typedArray must not be
            // read after this.
            typedArray.recycle();
        }
        // Returned so that initAttributes, or another caller, can store it.
        return uiHelper;
    }

    public TuiStyleBuilder<TextStyleable> getUiHelper() {
        return uiHelper;
    }

    /**
     * super runs first so TextView updates its own state, and then the helper adjusts the compound
     * drawables for the new width w and height h.
     */
    @Override
    public void onSizeChanged(int w, int h, int old_w, int old_h) {
        super.onSizeChanged(w, h, old_w, old_h);
        // Passes the view explicitly even though the helper was built around it; this runs on
        // every size change, including the first layout, when old_w and old_h are 0.
        uiHelper.adjustCompoundDrawables(this);
    }

    /**
     * TextStyleable hook: replaces the current background, including one from android:background.
     */
    @Override
    public void applyBackground(@NonNull Drawable background) {
        setBackground(background);
    }

    /**
     * cd must hold at least four entries, read as left, top, right, bottom; a shorter array throws
     * ArrayIndexOutOfBoundsException, and a null entry clears that side.
     */
    @Override
    public void applyCompoundDrawables(@NonNull Drawable[] cd) {
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws each drawable at the
        // bounds already set on it, so those bounds must be set before this hook is called.
        setCompoundDrawables(cd[0], cd[1], cd[2], cd[3]);
    }

    /**
     * The hook takes a ColorStateList, so the text color follows the view's pressed, focused and
     * enabled state.
     */
    @Override
    public void applyTextColor(@NonNull ColorStateList textColor) {
        setTextColor(textColor);
    }
}
