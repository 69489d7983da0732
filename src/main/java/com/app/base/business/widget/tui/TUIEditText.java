package com.app.base.business.widget.tui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import styleable.TextStyleable;

/**
 * An EditText styled through TuiStyleBuilder: background, text colours, compound drawables and the
 * text attributes (hint, input type, lines...). It reads the same attribute set as TUITextView,
 * through that class's builder.
 */
@SuppressLint("AppCompatCustomView")
public class TUIEditText extends EditText implements TextStyleable {
    /**
     * Every constructor assigns this, so it is non-null once construction finishes. onSizeChanged
     * depends on that.
     */
    public TuiStyleBuilder<TextStyleable> uiHelper;

    public TUIEditText(Context context) {
        super(context);
        initAttributes(null);
    }

    public TUIEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public TUIEditText(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * This method is final, so the call from the constructors cannot dispatch to a subclass
     * override that would run before the subclass's fields are initialised.
     */
    public final void initAttributes(@Nullable AttributeSet attrs) {
        uiHelper = TUITextView.buildUiHelper(this, attrs);
    }

    public TuiStyleBuilder<TextStyleable> getUiHelper() {
        return uiHelper;
    }

    /**
     * Runs each time layout gives the view a new size, so the helper can refit the compound
     * drawables to the new width and height.
     */
    @Override
    public void onSizeChanged(int w, int h, int old_w, int old_h) {
        super.onSizeChanged(w, h, old_w, old_h);
        uiHelper.adjustCompoundDrawables(this);
    }

    @Override
    public void applyBackground(@NonNull Drawable background) {
        setBackground(background);
    }

    /**
     * The array is read as left, top, right, bottom and must hold at least four entries; a null
     * entry leaves that side empty. setCompoundDrawables does not size the drawables, so each one
     * needs its bounds set beforehand or it draws nothing.
     */
    @Override
    public void applyCompoundDrawables(@NonNull Drawable[] cd) {
        setCompoundDrawables(cd[0], cd[1], cd[2], cd[3]);
    }

    /**
     * A ColorStateList lets the text colour follow the normal, pressed, focused and disabled
     * states given by the textColor attributes.
     */
    @Override
    public void applyTextColor(@NonNull ColorStateList textColor) {
        setTextColor(textColor);
    }
}
