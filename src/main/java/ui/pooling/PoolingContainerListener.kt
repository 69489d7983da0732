/*
 * Release callback, marked for the UI thread, that the pooling notify functions invoke.
 */
package ui.pooling

import androidx.annotation.UiThread

interface PoolingContainerListener {
    @UiThread
    fun onRelease()
}
