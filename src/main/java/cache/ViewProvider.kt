/*
 * Declares a single-method contract for supplying a View, which may be null.
 */
package cache

import android.view.View

interface ViewProvider {
    fun getView() : View?
}
