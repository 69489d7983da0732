/*
 * Exposes a static warm-up hook that accepts a lifecycle coroutine scope and runs nothing.
 */
package app.gallery;

import androidx.lifecycle.LifecycleCoroutineScope;

public class CoroutineScopeHelper {

    public static void warmUp(LifecycleCoroutineScope scope) {
    }
}
