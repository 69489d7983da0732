package com.app.base.business.widget.tui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import styleable.BackgroundStyleable;

/**
 * A FrameLayout whose background is built from the TUI styleable attributes by a TuiStyleBuilder.
 * It reads the same attribute set as TUIRelativeLayout, through that class's builder.
 */
public class TUIFrameLayout extends FrameLayout implements BackgroundStyleable {
    /**
     * Every constructor assigns this, so it is non-null once construction finishes. Each call to
     * initAttributes replaces the helper with a new one.
     */
    public TuiStyleBuilder<BackgroundStyleable> uiHelper;

    public TUIFrameLayout(Context context) {
        super(context);
        initAttributes(null);
    }

    public TUIFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public TUIFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * The four-argument super constructor exists only from API level 21.
     */
    @RequiresApi(api = 21)
    public TUIFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    /**
     * This method is final, so the call from the constructors can never reach a subclass override
     * that would run before that subclass's own fields are set.
     */
    public final void initAttributes(@Nullable AttributeSet attrs) {
        uiHelper = TUIRelativeLayout.buildUiHelper(this, attrs);
    }

    public TuiStyleBuilder<BackgroundStyleable> getUiHelper() {
        return uiHelper;
    }

    @Override
    public void applyBackground(@NonNull Drawable background) {
        setBackground(background);
    }
}
