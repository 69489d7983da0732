/*
 * Declares an abstract track of Clip entries; count is read-only, and duration and speed can only
 * be set.
 */
package model

import app.bean.Clip

abstract class Track {
    abstract fun addClip(value: Clip): Unit
    abstract val clips: ArrayList<Clip>
    abstract val count: Int
    abstract fun setDuration(value: Double)
    abstract fun setSpeed(value: Int): Unit
}
