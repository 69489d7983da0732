package styleable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A TUI image view: besides the background it receives its image drawable from TuiStyleBuilder.
 */
public interface ImageStyleable extends BackgroundStyleable {
    void applyImageDrawable(@NonNull Drawable drawable);
}
