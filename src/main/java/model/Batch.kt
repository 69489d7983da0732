/*
 * Declares an abstract holder of PosterBean items with a settable size.
 */
package model

import app.bean.PosterBean

abstract class Batch {
    abstract fun addItem(value: PosterBean): Unit
    abstract val items: ArrayList<PosterBean>
    abstract var size: Int
}
