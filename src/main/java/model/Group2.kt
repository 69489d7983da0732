/*
 * Declares an abstract holder of PropBean items with a settable size.
 */
package model

import app.bean.PropBean

abstract class Group2 {
    abstract fun addItem(value: PropBean): Unit
    abstract val items: ArrayList<PropBean>
    abstract var size: Int
}
