package styleable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A TUI view whose background TuiStyleBuilder builds from its attributes and hands back here.
 */
public interface BackgroundStyleable {
    void applyBackground(@NonNull Drawable background);
}
