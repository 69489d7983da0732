// Stand-in for the FaceUnity demo's progress format helper (vendor SDK demo, not served here, real
// name unknown): a percentage with one decimal.
package format;

import java.util.Locale;

public class ProgressFormat {
    public static String format(float value) {
        return String.format(Locale.US, "%.1f", value);
    }
}
