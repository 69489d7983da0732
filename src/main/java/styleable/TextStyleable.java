package styleable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A TUI text view: besides the background it receives its text colours and its compound drawables
 * (left, top, right, bottom) from TuiStyleBuilder.
 */
public interface TextStyleable extends BackgroundStyleable {
    void applyCompoundDrawables(@NonNull Drawable[] drawables);

    void applyTextColor(@NonNull ColorStateList textColor);
}
