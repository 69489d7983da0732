package com.app.base.business.widget.tui;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import styleable.BackgroundStyleable;
import styleable.ImageStyleable;
import styleable.TextStyleable;

/**
 * Turns the TUI attributes of a view into what the view shows. StyleAttrs records, for each
 * attribute, its index in the view's TypedArray; build reads every recorded value at once, so the
 * array may be recycled right after the apply calls. Then:
 * - applyBackground: a state list of rounded shapes (fill and stroke per normal, pressed,
 *   selected, focused and disabled state, solid or dashed border), plus the padding attributes;
 * - applyTextColors: the text colour per state and the other text attributes (lines, ems,
 *   ellipsize, typeface, hint, input, shadow...);
 * - applyDrawables / adjustCompoundDrawables: the compound drawables, sized by drawableWidth and
 *   tinted;
 * - applyBackgroundDrawable: the image attributes of an image view (scale type, tint, alpha,
 *   rotation, scale, padding, max size, rounded and bordered corners).
 * Nothing is changed for attributes the layout does not set.
 */
public class TuiStyleBuilder<T> {

    private static final Set<String> COLORS = new HashSet<>(Arrays.asList(
            "backgroundColorNormal", "backgroundColorPressed", "backgroundColorSelected", "backgroundColorFocused",
            "backgroundColorDisabled", "strokeColorNormal", "strokeColorPressed", "strokeColorSelected",
            "strokeColorFocused", "strokeColorDisabled", "textColorNormal", "textColorPressed", "textColorFocused",
            "textColorDisabled", "drawableTint", "imageTint", "shadowColor", "hintColor", "linkTextColor",
            "highlightColor", "cursorColor", "linkColor"));
    private static final Set<String> DIMENS = new HashSet<>(Arrays.asList(
            "strokeWidthNormal", "strokeWidthPressed", "strokeWidthSelected", "strokeWidthFocused", "strokeWidthDisabled",
            "cornerRadiusTopLeft", "cornerRadiusBottomLeft", "cornerRadiusBottomRight", "cornerRadiusTopRight",
            "cornerRadius", "paddingLeft", "paddingRight", "paddingTop", "paddingBottom", "paddingStart", "paddingAll",
            "strokeDashGap", "strokeDashWidth", "borderDashWidth", "borderDashGap", "drawableWidth", "imageBorderWidth",
            "imageCornerRadius", "imagePadding", "imageMaxSize", "shadowRadius", "shadowDx", "shadowDy",
            "lineSpacingExtra", "hintTextSize", "compoundDrawablePadding"));
    private static final Set<String> FLOATS = new HashSet<>(Arrays.asList(
            "imageAlpha", "imageRotation", "imageScale", "lineSpacingMultiplier", "textScaleX"));
    private static final Set<String> BOOLEANS = new HashSet<>(Arrays.asList(
            "includeFontPadding", "textAllCaps", "textIsSelectable", "elegantTextHeight", "showSoftInput",
            "cursorVisible", "focusable", "singleLine", "horizontalFading", "selectAllOnFocus", "enabledText",
            "highlight", "autoSizeText"));
    private static final Set<String> STRINGS = new HashSet<>(Arrays.asList(
            "fontFamily", "hintText", "privateImeOptions", "textFeatures", "shadowLayer"));
    private static final Set<String> REFERENCES = new HashSet<>(Arrays.asList(
            "drawableLeft", "drawableTop", "drawableRight", "drawableBottom", "drawableStart", "textAppearance"));

    private final T target;
    private final Map<String, Object> values;

    private TuiStyleBuilder(T target, Map<String, Object> values) {
        this.target = target;
        this.values = values;
    }

    /**
     * Records which index of the TypedArray holds each attribute; build reads them.
     */
    public static class StyleAttrs<T> {
        private final T target;
        @Nullable
        private final TypedArray typedArray;
        private final Map<String, Integer> indices = new HashMap<>();

        public StyleAttrs(T target, @Nullable TypedArray typedArray) {
            this.target = target;
            this.typedArray = typedArray;
        }

        private StyleAttrs<T> put(String name, int index) {
            indices.put(name, index);
            return this;
        }

        public StyleAttrs<T> setBackgroundColorNormal(int index) {
            return put("backgroundColorNormal", index);
        }

        public StyleAttrs<T> setBackgroundColorPressed(int index) {
            return put("backgroundColorPressed", index);
        }

        public StyleAttrs<T> setBackgroundColorSelected(int index) {
            return put("backgroundColorSelected", index);
        }

        public StyleAttrs<T> setBackgroundColorFocused(int index) {
            return put("backgroundColorFocused", index);
        }

        public StyleAttrs<T> setBackgroundColorDisabled(int index) {
            return put("backgroundColorDisabled", index);
        }

        public StyleAttrs<T> setStrokeWidthNormal(int index) {
            return put("strokeWidthNormal", index);
        }

        public StyleAttrs<T> setStrokeWidthPressed(int index) {
            return put("strokeWidthPressed", index);
        }

        public StyleAttrs<T> setStrokeWidthSelected(int index) {
            return put("strokeWidthSelected", index);
        }

        public StyleAttrs<T> setStrokeWidthFocused(int index) {
            return put("strokeWidthFocused", index);
        }

        public StyleAttrs<T> setStrokeWidthDisabled(int index) {
            return put("strokeWidthDisabled", index);
        }

        public StyleAttrs<T> setCornerRadiusTopLeft(int index) {
            return put("cornerRadiusTopLeft", index);
        }

        public StyleAttrs<T> setCornerRadiusBottomLeft(int index) {
            return put("cornerRadiusBottomLeft", index);
        }

        public StyleAttrs<T> setCornerRadiusBottomRight(int index) {
            return put("cornerRadiusBottomRight", index);
        }

        public StyleAttrs<T> setCornerRadiusTopRight(int index) {
            return put("cornerRadiusTopRight", index);
        }

        public StyleAttrs<T> setCornerRadius(int index) {
            return put("cornerRadius", index);
        }

        public StyleAttrs<T> setPaddingLeft(int index) {
            return put("paddingLeft", index);
        }

        public StyleAttrs<T> setPaddingRight(int index) {
            return put("paddingRight", index);
        }

        public StyleAttrs<T> setPaddingTop(int index) {
            return put("paddingTop", index);
        }

        public StyleAttrs<T> setPaddingBottom(int index) {
            return put("paddingBottom", index);
        }

        public StyleAttrs<T> setPaddingStart(int index) {
            return put("paddingStart", index);
        }

        public StyleAttrs<T> setStrokeDashGap(int index) {
            return put("strokeDashGap", index);
        }

        public StyleAttrs<T> setStrokeDashWidth(int index) {
            return put("strokeDashWidth", index);
        }

        public StyleAttrs<T> setTextColorNormal(int index) {
            return put("textColorNormal", index);
        }

        public StyleAttrs<T> setTextColorPressed(int index) {
            return put("textColorPressed", index);
        }

        public StyleAttrs<T> setTextColorFocused(int index) {
            return put("textColorFocused", index);
        }

        public StyleAttrs<T> setTextColorDisabled(int index) {
            return put("textColorDisabled", index);
        }

        public StyleAttrs<T> setDrawableLeft(int index) {
            return put("drawableLeft", index);
        }

        public StyleAttrs<T> setDrawableTop(int index) {
            return put("drawableTop", index);
        }

        public StyleAttrs<T> setDrawableRight(int index) {
            return put("drawableRight", index);
        }

        public StyleAttrs<T> setDrawableBottom(int index) {
            return put("drawableBottom", index);
        }

        public StyleAttrs<T> setDrawableStart(int index) {
            return put("drawableStart", index);
        }

        public StyleAttrs<T> setDrawableWidth(int index) {
            return put("drawableWidth", index);
        }

        public StyleAttrs<T> setStrokeColorPressed(int index) {
            return put("strokeColorPressed", index);
        }

        public StyleAttrs<T> setStrokeColorSelected(int index) {
            return put("strokeColorSelected", index);
        }

        public StyleAttrs<T> setStrokeColorNormal(int index) {
            return put("strokeColorNormal", index);
        }

        public StyleAttrs<T> setStrokeColorFocused(int index) {
            return put("strokeColorFocused", index);
        }

        public StyleAttrs<T> setStrokeColorDisabled(int index) {
            return put("strokeColorDisabled", index);
        }

        public StyleAttrs<T> setBorderStyle(int index) {
            return put("borderStyle", index);
        }

        public StyleAttrs<T> setBorderDashWidth(int index) {
            return put("borderDashWidth", index);
        }

        public StyleAttrs<T> setBorderDashGap(int index) {
            return put("borderDashGap", index);
        }

        public StyleAttrs<T> setDrawableTint(int index) {
            return put("drawableTint", index);
        }

        public StyleAttrs<T> setScaleType(int index) {
            return put("scaleType", index);
        }

        public StyleAttrs<T> setImageBorderWidth(int index) {
            return put("imageBorderWidth", index);
        }

        public StyleAttrs<T> setImageCornerRadius(int index) {
            return put("imageCornerRadius", index);
        }

        public StyleAttrs<T> setImageAlpha(int index) {
            return put("imageAlpha", index);
        }

        public StyleAttrs<T> setImagePadding(int index) {
            return put("imagePadding", index);
        }

        public StyleAttrs<T> setImageRotation(int index) {
            return put("imageRotation", index);
        }

        public StyleAttrs<T> setImageTint(int index) {
            return put("imageTint", index);
        }

        public StyleAttrs<T> setImageScale(int index) {
            return put("imageScale", index);
        }

        public StyleAttrs<T> setImageMaxSize(int index) {
            return put("imageMaxSize", index);
        }

        public StyleAttrs<T> setImageTintMode(int index) {
            return put("imageTintMode", index);
        }

        public StyleAttrs<T> setShadowColor(int index) {
            return put("shadowColor", index);
        }

        public StyleAttrs<T> setShadowRadius(int index) {
            return put("shadowRadius", index);
        }

        public StyleAttrs<T> setShadowDx(int index) {
            return put("shadowDx", index);
        }

        public StyleAttrs<T> setShadowDy(int index) {
            return put("shadowDy", index);
        }

        public StyleAttrs<T> setShadowDirection(int index) {
            return put("shadowDirection", index);
        }

        public StyleAttrs<T> setMaxLines(int index) {
            return put("maxLines", index);
        }

        public StyleAttrs<T> setMinLines(int index) {
            return put("minLines", index);
        }

        public StyleAttrs<T> setLines(int index) {
            return put("lines", index);
        }

        public StyleAttrs<T> setMaxEms(int index) {
            return put("maxEms", index);
        }

        public StyleAttrs<T> setMinEms(int index) {
            return put("minEms", index);
        }

        public StyleAttrs<T> setEllipsize(int index) {
            return put("ellipsize", index);
        }

        public StyleAttrs<T> setIncludeFontPadding(int index) {
            return put("includeFontPadding", index);
        }

        public StyleAttrs<T> setTypeface(int index) {
            return put("typeface", index);
        }

        public StyleAttrs<T> setTypefaceStyle(int index) {
            return put("typefaceStyle", index);
        }

        public StyleAttrs<T> setFontFamily(int index) {
            return put("fontFamily", index);
        }

        public StyleAttrs<T> setLineSpacingExtra(int index) {
            return put("lineSpacingExtra", index);
        }

        public StyleAttrs<T> setLineSpacingMultiplier(int index) {
            return put("lineSpacingMultiplier", index);
        }

        public StyleAttrs<T> setAutoLink(int index) {
            return put("autoLink", index);
        }

        public StyleAttrs<T> setPaddingAll(int index) {
            return put("paddingAll", index);
        }

        public StyleAttrs<T> setHintColor(int index) {
            return put("hintColor", index);
        }

        public StyleAttrs<T> setHintText(int index) {
            return put("hintText", index);
        }

        public StyleAttrs<T> setHintTextSize(int index) {
            return put("hintTextSize", index);
        }

        public StyleAttrs<T> setLinkTextColor(int index) {
            return put("linkTextColor", index);
        }

        public StyleAttrs<T> setTextScaleX(int index) {
            return put("textScaleX", index);
        }

        public StyleAttrs<T> setTextAllCaps(int index) {
            return put("textAllCaps", index);
        }

        public StyleAttrs<T> setTextStyle(int index) {
            return put("textStyle", index);
        }

        public StyleAttrs<T> setTextIsSelectable(int index) {
            return put("textIsSelectable", index);
        }

        public StyleAttrs<T> setHighlightColor(int index) {
            return put("highlightColor", index);
        }

        public StyleAttrs<T> setMarqueeRepeat(int index) {
            return put("marqueeRepeat", index);
        }

        public StyleAttrs<T> setFontWeight(int index) {
            return put("fontWeight", index);
        }

        public StyleAttrs<T> setBreakStrategy(int index) {
            return put("breakStrategy", index);
        }

        public StyleAttrs<T> setCompoundDrawablePadding(int index) {
            return put("compoundDrawablePadding", index);
        }

        public StyleAttrs<T> setHyphenationFrequency(int index) {
            return put("hyphenationFrequency", index);
        }

        public StyleAttrs<T> setTextDirection(int index) {
            return put("textDirection", index);
        }

        public StyleAttrs<T> setElegantTextHeight(int index) {
            return put("elegantTextHeight", index);
        }

        public StyleAttrs<T> setTextAlignment(int index) {
            return put("textAlignment", index);
        }

        public StyleAttrs<T> setImeOptions(int index) {
            return put("imeOptions", index);
        }

        public StyleAttrs<T> setShowSoftInput(int index) {
            return put("showSoftInput", index);
        }

        public StyleAttrs<T> setInputType(int index) {
            return put("inputType", index);
        }

        public StyleAttrs<T> setCursorVisible(int index) {
            return put("cursorVisible", index);
        }

        public StyleAttrs<T> setFocusable(int index) {
            return put("focusable", index);
        }

        public StyleAttrs<T> setSingleLine(int index) {
            return put("singleLine", index);
        }

        public StyleAttrs<T> setPrivateImeOptions(int index) {
            return put("privateImeOptions", index);
        }

        public StyleAttrs<T> setHorizontalFading(int index) {
            return put("horizontalFading", index);
        }

        public StyleAttrs<T> setDrawableTintMode(int index) {
            return put("drawableTintMode", index);
        }

        public StyleAttrs<T> setTextAppearance(int index) {
            return put("textAppearance", index);
        }

        public StyleAttrs<T> setGravity(int index) {
            return put("gravity", index);
        }

        public StyleAttrs<T> setSelectAllOnFocus(int index) {
            return put("selectAllOnFocus", index);
        }

        public StyleAttrs<T> setCursorColor(int index) {
            return put("cursorColor", index);
        }

        public StyleAttrs<T> setBaselineAlignment(int index) {
            return put("baselineAlignment", index);
        }

        public StyleAttrs<T> setLinkColor(int index) {
            return put("linkColor", index);
        }

        public StyleAttrs<T> setEnabledText(int index) {
            return put("enabledText", index);
        }

        public StyleAttrs<T> setHighlight(int index) {
            return put("highlight", index);
        }

        public StyleAttrs<T> setAutoSizeText(int index) {
            return put("autoSizeText", index);
        }

        public StyleAttrs<T> setTextFeatures(int index) {
            return put("textFeatures", index);
        }

        public StyleAttrs<T> setShadowLayer(int index) {
            return put("shadowLayer", index);
        }

        public StyleAttrs<T> setCustomSelectionMode(int index) {
            return put("customSelectionMode", index);
        }

        public TuiStyleBuilder<T> build() {
            Map<String, Object> values = new HashMap<>();
            if (typedArray != null) {
                for (Map.Entry<String, Integer> e : indices.entrySet()) {
                    Object v = read(typedArray, e.getKey(), e.getValue());
                    if (v != null) {
                        values.put(e.getKey(), v);
                    }
                }
            }
            return new TuiStyleBuilder<>(target, values);
        }

        /**
         * Reads one attribute by its kind; a missing or unreadable value gives null, so the
         * attribute is left alone.
         */
        @Nullable
        private static Object read(TypedArray a, String name, int index) {
            if (index < 0 || index >= a.length() || !a.hasValue(index)) {
                return null;
            }
            try {
                if (COLORS.contains(name)) return a.getColor(index, 0);
                if (DIMENS.contains(name)) return a.getDimension(index, 0f);
                if (FLOATS.contains(name)) return a.getFloat(index, 0f);
                if (BOOLEANS.contains(name)) return a.getBoolean(index, false);
                if (STRINGS.contains(name)) return a.getString(index);
                if (REFERENCES.contains(name)) {
                    if (name.startsWith("drawable")) return a.getDrawable(index);
                    return a.getResourceId(index, 0);
                }
                return a.getInt(index, 0);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    private boolean has(String name) {
        return values.containsKey(name);
    }

    private int color(String name, int fallback) {
        Object v = values.get(name);
        return v instanceof Integer ? (Integer) v : fallback;
    }

    private float dimen(String name, float fallback) {
        Object v = values.get(name);
        return v instanceof Float ? (Float) v : fallback;
    }

    private int integer(String name, int fallback) {
        Object v = values.get(name);
        return v instanceof Integer ? (Integer) v : fallback;
    }

    private boolean bool(String name) {
        return Boolean.TRUE.equals(values.get(name));
    }

    @Nullable
    private String string(String name) {
        Object v = values.get(name);
        return v instanceof String ? (String) v : null;
    }

    private boolean hasAny(String... names) {
        for (String n : names) {
            if (has(n)) return true;
        }
        return false;
    }

    private GradientDrawable shape(String state) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setColor(color("backgroundColor" + state, color("backgroundColorNormal", Color.TRANSPARENT)));
        if ("Normal".equals(state) && has("gradientEndNormal")) {
            d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(new int[]{color("backgroundColorNormal", Color.TRANSPARENT), color("gradientEndNormal", 0)});
        }
        int strokeWidth = Math.round(dimen("strokeWidth" + state, dimen("strokeWidthNormal", 0f)));
        if (strokeWidth > 0) {
            int strokeColor = color("strokeColor" + state, color("strokeColorNormal", Color.TRANSPARENT));
            // borderStyle 1 draws the border dashed; the dash comes from the stroke or the border
            // dash attributes.
            float dashWidth = dimen("strokeDashWidth", dimen("borderDashWidth", 0f));
            float dashGap = dimen("strokeDashGap", dimen("borderDashGap", 0f));
            if (dashWidth > 0f && (integer("borderStyle", 1) == 1 || has("strokeDashWidth"))) {
                d.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
            } else {
                d.setStroke(strokeWidth, strokeColor);
            }
        }
        float r = dimen("cornerRadius", 0f);
        if (hasAny("cornerRadiusTopLeft", "cornerRadiusTopRight", "cornerRadiusBottomRight", "cornerRadiusBottomLeft")) {
            float tl = dimen("cornerRadiusTopLeft", r);
            float tr = dimen("cornerRadiusTopRight", r);
            float br = dimen("cornerRadiusBottomRight", r);
            float bl = dimen("cornerRadiusBottomLeft", r);
            d.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else {
            d.setCornerRadius(r);
        }
        return d;
    }

    /**
     * Sets the pressed-state stroke colour from code; the next applyBackground shows it.
     */
    public TuiStyleBuilder<T> setStrokeColorPressed(int color) {
        values.put("strokeColorPressed", color);
        return this;
    }

    /**
     * Sets the normal-state background colour from code; the next applyStyle shows it.
     */
    public TuiStyleBuilder<T> setBackgroundColor(int color) {
        values.put("backgroundColorNormal", color);
        return this;
    }

    /**
     * Sets the start colour of the normal-state fill (a left-to-right gradient once q gives its end)
     * and shows it.
     */
    public TuiStyleBuilder<T> v(int color) {
        values.put("backgroundColorNormal", color);
        applyBackground();
        return this;
    }

    /**
     * Sets the end colour of the normal-state gradient that v starts, and shows it.
     */
    public TuiStyleBuilder<T> q(int color) {
        values.put("gradientEndNormal", color);
        applyBackground();
        return this;
    }

    /**
     * Applies the background attributes (and padding) to the target.
     */
    public void applyStyle() {
        applyBackground();
    }

    /**
     * Builds the background when any background, stroke or corner attribute is set, and applies
     * the padding attributes.
     */
    public void applyBackground() {
        if (hasAny("backgroundColorNormal", "backgroundColorPressed", "backgroundColorSelected",
                "backgroundColorFocused", "backgroundColorDisabled", "strokeWidthNormal", "strokeWidthPressed",
                "strokeWidthSelected", "strokeWidthFocused", "strokeWidthDisabled", "strokeColorNormal",
                "cornerRadius", "cornerRadiusTopLeft", "cornerRadiusTopRight", "cornerRadiusBottomRight",
                "cornerRadiusBottomLeft") && target instanceof BackgroundStyleable) {
            StateListDrawable states = new StateListDrawable();
            if (hasAny("backgroundColorDisabled", "strokeWidthDisabled", "strokeColorDisabled")) {
                states.addState(new int[]{-android.R.attr.state_enabled}, shape("Disabled"));
            }
            if (hasAny("backgroundColorPressed", "strokeWidthPressed", "strokeColorPressed")) {
                states.addState(new int[]{android.R.attr.state_pressed}, shape("Pressed"));
            }
            if (hasAny("backgroundColorSelected", "strokeWidthSelected", "strokeColorSelected")) {
                states.addState(new int[]{android.R.attr.state_selected}, shape("Selected"));
            }
            if (hasAny("backgroundColorFocused", "strokeWidthFocused", "strokeColorFocused")) {
                states.addState(new int[]{android.R.attr.state_focused}, shape("Focused"));
            }
            states.addState(new int[]{}, shape("Normal"));
            ((BackgroundStyleable) target).applyBackground(states);
        }
        if (target instanceof View) {
            View view = (View) target;
            float all = dimen("paddingAll", -1f);
            int left = Math.round(dimen("paddingLeft", dimen("paddingStart", all >= 0 ? all : view.getPaddingLeft())));
            int top = Math.round(dimen("paddingTop", all >= 0 ? all : view.getPaddingTop()));
            int right = Math.round(dimen("paddingRight", all >= 0 ? all : view.getPaddingRight()));
            int bottom = Math.round(dimen("paddingBottom", all >= 0 ? all : view.getPaddingBottom()));
            if (hasAny("paddingAll", "paddingLeft", "paddingStart", "paddingTop", "paddingRight", "paddingBottom")) {
                view.setPadding(left, top, right, bottom);
            }
        }
    }

    /**
     * The text appearance, then the text colour per state, then every other text attribute that is set.
     */
    public void applyTextColors() {
        if (has("textAppearance") && target instanceof TextView) TextViewCompat.setTextAppearance((TextView) target, integer("textAppearance", 0));
        if (hasAny("textColorNormal", "textColorPressed", "textColorFocused", "textColorDisabled")
                && target instanceof TextStyleable && target instanceof TextView) {
            int normal = color("textColorNormal", ((TextView) target).getCurrentTextColor());
            int[][] states = {
                    {-android.R.attr.state_enabled},
                    {android.R.attr.state_pressed},
                    {android.R.attr.state_focused},
                    {}
            };
            int[] colors = {
                    color("textColorDisabled", normal),
                    color("textColorPressed", normal),
                    color("textColorFocused", normal),
                    normal
            };
            ((TextStyleable) target).applyTextColor(new ColorStateList(states, colors));
        }
        if (target instanceof TextView) {
            applyTextAttributes((TextView) target);
        }
    }

    private void applyTextAttributes(TextView tv) {
        if (has("singleLine")) tv.setSingleLine(bool("singleLine"));
        if (has("lines")) tv.setLines(integer("lines", 1));
        if (has("maxLines")) tv.setMaxLines(integer("maxLines", Integer.MAX_VALUE));
        if (has("minLines")) tv.setMinLines(integer("minLines", 0));
        if (has("maxEms")) tv.setMaxEms(integer("maxEms", Integer.MAX_VALUE));
        if (has("minEms")) tv.setMinEms(integer("minEms", 0));
        if (has("ellipsize")) {
            // 1 start, 2 middle, 3 end, 4 marquee, as android:ellipsize.
            TextUtils.TruncateAt[] at = {null, TextUtils.TruncateAt.START, TextUtils.TruncateAt.MIDDLE,
                    TextUtils.TruncateAt.END, TextUtils.TruncateAt.MARQUEE};
            int i = integer("ellipsize", 0);
            if (i > 0 && i < at.length) tv.setEllipsize(at[i]);
        }
        if (has("marqueeRepeat")) tv.setMarqueeRepeatLimit(integer("marqueeRepeat", -1));
        if (has("includeFontPadding")) tv.setIncludeFontPadding(bool("includeFontPadding"));
        applyTypeface(tv);
        if (has("lineSpacingExtra") || has("lineSpacingMultiplier")) {
            tv.setLineSpacing(dimen("lineSpacingExtra", tv.getLineSpacingExtra()),
                    has("lineSpacingMultiplier") ? (Float) values.get("lineSpacingMultiplier") : tv.getLineSpacingMultiplier());
        }
        if (has("autoLink")) {
            tv.setAutoLinkMask(integer("autoLink", 0));
            Linkify.addLinks(tv, integer("autoLink", 0));
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (has("linkTextColor")) tv.setLinkTextColor(color("linkTextColor", 0));
        else if (has("linkColor")) tv.setLinkTextColor(color("linkColor", 0));
        if (has("hintText")) tv.setHint(string("hintText"));
        if (has("hintColor")) tv.setHintTextColor(color("hintColor", 0));
        if (has("hintTextSize") && tv.getText().length() == 0 && !TextUtils.isEmpty(tv.getHint())) {
            // The hint size applies while the field is empty.
            SpannableString hint = new SpannableString(tv.getHint());
            hint.setSpan(new AbsoluteSizeSpan(Math.round(dimen("hintTextSize", tv.getTextSize()))), 0, hint.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv.setHint(hint);
        }
        if (has("textScaleX")) tv.setTextScaleX((Float) values.get("textScaleX"));
        if (has("textAllCaps")) tv.setAllCaps(bool("textAllCaps"));
        if (has("textIsSelectable")) tv.setTextIsSelectable(bool("textIsSelectable"));
        if (has("highlightColor")) tv.setHighlightColor(color("highlightColor", 0));
        if (has("highlight") && !bool("highlight")) tv.setHighlightColor(Color.TRANSPARENT);
        if (has("breakStrategy")) tv.setBreakStrategy(integer("breakStrategy", 0));
        if (has("hyphenationFrequency")) tv.setHyphenationFrequency(integer("hyphenationFrequency", 0));
        if (has("compoundDrawablePadding")) tv.setCompoundDrawablePadding(Math.round(dimen("compoundDrawablePadding", 0f)));
        if (has("textDirection")) tv.setTextDirection(integer("textDirection", View.TEXT_DIRECTION_INHERIT));
        if (has("textAlignment")) tv.setTextAlignment(integer("textAlignment", View.TEXT_ALIGNMENT_INHERIT));
        if (has("elegantTextHeight")) tv.setElegantTextHeight(bool("elegantTextHeight"));
        if (has("gravity")) tv.setGravity(integer("gravity", tv.getGravity()));
        if (has("inputType")) tv.setInputType(integer("inputType", tv.getInputType()));
        if (has("imeOptions")) tv.setImeOptions(integer("imeOptions", 0));
        if (has("privateImeOptions")) tv.setPrivateImeOptions(string("privateImeOptions"));
        if (has("showSoftInput")) tv.setShowSoftInputOnFocus(bool("showSoftInput"));
        if (has("cursorVisible")) tv.setCursorVisible(bool("cursorVisible"));
        if (has("cursorColor") && android.os.Build.VERSION.SDK_INT >= 29 && tv.getTextCursorDrawable() != null) {
            tv.getTextCursorDrawable().mutate().setTint(color("cursorColor", 0));
        }
        if (has("focusable")) {
            tv.setFocusable(bool("focusable"));
            tv.setFocusableInTouchMode(bool("focusable"));
        }
        if (has("selectAllOnFocus")) tv.setSelectAllOnFocus(bool("selectAllOnFocus"));
        if (has("horizontalFading")) tv.setHorizontalFadingEdgeEnabled(bool("horizontalFading"));
        if (has("enabledText")) tv.setEnabled(bool("enabledText"));
        if (has("autoSizeText") && bool("autoSizeText")) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tv, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
        if (has("textFeatures")) tv.setFontFeatureSettings(string("textFeatures"));
        if (has("customSelectionMode") && integer("customSelectionMode", 0) == 1) {
            // 1 turns off the text selection menu.
            tv.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        }
        applyShadow(tv);
    }

    private void applyTypeface(TextView tv) {
        if (!hasAny("typeface", "typefaceStyle", "textStyle", "fontFamily", "fontWeight")) {
            return;
        }
        Typeface base = tv.getTypeface();
        if (has("fontFamily")) {
            base = Typeface.create(string("fontFamily"), Typeface.NORMAL);
        } else if (has("typeface")) {
            // 1 sans, 2 serif, 3 monospace, as android:typeface.
            Typeface[] faces = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};
            int i = integer("typeface", 0);
            base = faces[i >= 0 && i < faces.length ? i : 0];
        }
        int style = integer("textStyle", integer("typefaceStyle", base == null ? Typeface.NORMAL : base.getStyle()));
        Typeface face = Typeface.create(base, style);
        if (has("fontWeight") && android.os.Build.VERSION.SDK_INT >= 28) {
            face = Typeface.create(face, integer("fontWeight", 400), (style & Typeface.ITALIC) != 0);
        }
        tv.setTypeface(face);
    }

    /**
     * shadowLayer is "radius,dx,dy,#color"; the separate shadow attributes override its parts.
     * shadowDirection 1 mirrors the offset (up and left).
     */
    private void applyShadow(TextView tv) {
        if (!hasAny("shadowLayer", "shadowColor", "shadowRadius", "shadowDx", "shadowDy")) {
            return;
        }
        float radius = tv.getShadowRadius();
        float dx = tv.getShadowDx();
        float dy = tv.getShadowDy();
        int shadowColor = tv.getShadowColor();
        String layer = string("shadowLayer");
        if (layer != null) {
            String[] parts = layer.split(",");
            try {
                if (parts.length > 0) radius = Float.parseFloat(parts[0].trim());
                if (parts.length > 1) dx = Float.parseFloat(parts[1].trim());
                if (parts.length > 2) dy = Float.parseFloat(parts[2].trim());
                if (parts.length > 3) shadowColor = Color.parseColor(parts[3].trim());
            } catch (IllegalArgumentException ignored) {
                // A malformed layer keeps the values read so far.
            }
        }
        radius = dimen("shadowRadius", radius);
        dx = dimen("shadowDx", dx);
        dy = dimen("shadowDy", dy);
        shadowColor = color("shadowColor", shadowColor);
        if (integer("shadowDirection", 0) == 1) {
            dx = -dx;
            dy = -dy;
        }
        tv.setShadowLayer(radius, dx, dy, shadowColor);
    }

    /**
     * Compound drawables from the drawable attributes (start stands for left when left is not
     * set), each drawableWidth square or at its own size, tinted by drawableTint.
     */
    public void applyDrawables() {
        if (!(target instanceof TextStyleable)) {
            return;
        }
        if (!hasAny("drawableLeft", "drawableTop", "drawableRight", "drawableBottom", "drawableStart")) {
            return;
        }
        Drawable left = (Drawable) (has("drawableLeft") ? values.get("drawableLeft") : values.get("drawableStart"));
        Drawable[] drawables = {left, (Drawable) values.get("drawableTop"), (Drawable) values.get("drawableRight"),
                (Drawable) values.get("drawableBottom")};
        int size = Math.round(dimen("drawableWidth", 0f));
        for (Drawable d : drawables) {
            if (d == null) continue;
            if (size > 0) {
                d.setBounds(0, 0, size, size);
            } else {
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            }
            if (has("drawableTint")) {
                d.mutate().setTint(color("drawableTint", 0));
                if (has("drawableTintMode") && android.os.Build.VERSION.SDK_INT >= 29) {
                    d.setTintBlendMode(tintMode(integer("drawableTintMode", 5)));
                }
            }
        }
        ((TextStyleable) target).applyCompoundDrawables(drawables);
    }

    /**
     * Keeps the compound drawables inside the view after a size change: a drawable taller than
     * the room between the vertical paddings is scaled down to fit.
     */
    public void adjustCompoundDrawables(@NonNull TextView tv) {
        int room = tv.getHeight() - tv.getPaddingTop() - tv.getPaddingBottom();
        if (room <= 0) {
            return;
        }
        Drawable[] drawables = tv.getCompoundDrawables();
        boolean changed = false;
        for (int i = 0; i < drawables.length; i += 2) {
            Drawable d = drawables[i];
            if (d == null) continue;
            int w = d.getBounds().width();
            int h = d.getBounds().height();
            if (h > room && h > 0) {
                d.setBounds(0, 0, Math.max(1, w * room / h), room);
                changed = true;
            }
        }
        if (changed) {
            tv.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * The image attributes of an image view; a tinted image is handed back through
     * applyImageDrawable.
     */
    public void applyBackgroundDrawable() {
        if (!(target instanceof ImageView)) {
            return;
        }
        ImageView iv = (ImageView) target;
        if (has("scaleType")) {
            ImageView.ScaleType[] types = ImageView.ScaleType.values();
            int i = integer("scaleType", 3);
            if (i >= 0 && i < types.length) iv.setScaleType(types[i]);
        }
        if (has("imageAlpha")) iv.setImageAlpha(Math.round(255 * Math.max(0f, Math.min(1f, (Float) values.get("imageAlpha")))));
        if (has("imageRotation")) iv.setRotation((Float) values.get("imageRotation"));
        if (has("imageScale")) {
            float scale = (Float) values.get("imageScale");
            iv.setScaleX(scale);
            iv.setScaleY(scale);
        }
        if (has("imagePadding")) {
            int p = Math.round(dimen("imagePadding", 0f));
            iv.setPadding(p, p, p, p);
        }
        if (has("imageMaxSize")) {
            int max = Math.round(dimen("imageMaxSize", 0f));
            iv.setAdjustViewBounds(true);
            iv.setMaxWidth(max);
            iv.setMaxHeight(max);
        }
        if (has("imageCornerRadius")) {
            final float radius = dimen("imageCornerRadius", 0f);
            iv.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            iv.setClipToOutline(true);
        }
        if (has("imageBorderWidth") && !has("imagePadding")) {
            // The border shows as an inset of the image inside the view's own background.
            int border = Math.round(dimen("imageBorderWidth", 0f));
            iv.setPadding(border, border, border, border);
        }
        Drawable image = iv.getDrawable();
        if (has("imageTint") && image != null && target instanceof ImageStyleable) {
            Drawable tinted = image.mutate();
            tinted.setTint(color("imageTint", 0));
            if (has("imageTintMode") && android.os.Build.VERSION.SDK_INT >= 29) {
                tinted.setTintBlendMode(tintMode(integer("imageTintMode", 5)));
            }
            ((ImageStyleable) target).applyImageDrawable(tinted);
        } else if (has("imageTint")) {
            iv.setImageTintList(ColorStateList.valueOf(color("imageTint", 0)));
        }
    }

    /**
     * The android:tintMode values: 3 src_over, 5 src_in, 9 src_atop, 14 multiply, 15 screen, 16 add.
     */
    private static BlendMode tintMode(int mode) {
        switch (mode) {
            case 3:
                return BlendMode.SRC_OVER;
            case 9:
                return BlendMode.SRC_ATOP;
            case 14:
                return BlendMode.MODULATE;
            case 15:
                return BlendMode.SCREEN;
            case 16:
                return BlendMode.PLUS;
            default:
                return BlendMode.SRC_IN;
        }
    }
}
