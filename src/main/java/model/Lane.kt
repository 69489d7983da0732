/*
 * Declares an abstract lane of Tile entries; count is read-only, while delay and offset can only
 * be written through setters.
 */
package model

import app.bean.Tile

abstract class Lane {
    abstract fun addTile(value: Tile): Unit
    abstract val count: Int
    abstract fun setDelay(value: Double)
    abstract fun setOffset(value: Int): Unit
    abstract val tiles: ArrayList<Tile>
}
