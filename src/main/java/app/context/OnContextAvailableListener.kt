/*
 * Callback that receives the Context once its holder has one.
 */
package app.context

import android.content.Context

interface OnContextAvailableListener {
    fun onContextAvailable(context: Context)
}
