/*
 * Declares an abstract option set combining keyed counts, numbers and flags, row, column and slot
 * lists, an attribute map, dimensions and state toggles. Counts and numbers come in put/get pairs,
 * while flags are written through putFlag and have no keyed getter.
 */
package model

import app.bean.ModelAttributeData
import app.bean.ShapeItem
import app.bean.StyleBean

abstract class Options {
    abstract fun getCount(key: String): Int
    abstract fun getNumber(key: String): Double
    abstract fun isEnabled(): Boolean
    abstract val columns: ArrayList<ShapeItem>
    abstract var height: Double
    abstract val isFocused: Boolean
    abstract val isSelected: Boolean
    abstract val mode: Int
    abstract fun putCount(key: String, value: Int): Unit
    /**
     * This is the only keyed setter whose key may be null.
     */
    abstract fun putFlag(key: String?, value: Boolean): Unit
    abstract fun putNumber(key: String, value: Double): Unit
    abstract fun setActive(value: Boolean): Unit
    abstract fun reset(): Unit
    abstract fun clear(): Unit
    /**
     * Because mode is a read-only property, this setter is the only declared way to change it.
     */
    abstract fun setMode(value: Int)
    abstract fun setLabel(value: String?): Unit
    abstract fun setLocked(value: Boolean): Unit
    abstract fun setVisible(value: Boolean): Unit
    abstract val rows: ArrayList<ShapeItem>
    abstract val slots: ArrayList<StyleBean>
    abstract val values: HashMap<String, ModelAttributeData>
    abstract var width: Double
}
