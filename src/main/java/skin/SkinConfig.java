package skin;

import java.util.HashSet;
import java.util.Set;

/** Skin beauty items switched off for this app, by key. */
public final class SkinConfig {

    public static final Set<String> disabledKeys = new HashSet<>();

    private SkinConfig() {
    }

    public static boolean isDisabled(String key) {
        return disabledKeys.contains(key);
    }
}
