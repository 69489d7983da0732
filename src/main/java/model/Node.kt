/*
 * Declares an abstract node owning PropCustomBean children, with a mutable id and a clear method.
 */
package model

import app.bean.PropCustomBean

abstract class Node {
    abstract fun addChild(value: PropCustomBean): Unit
    abstract val children: ArrayList<PropCustomBean>
    abstract var id: Int
    abstract fun clear(): Unit
    
    companion object {
        /**
         * Both are compile-time constants, so -99 and -1 are inlined wherever they are used.
         */
        const val INVALID: Int = -99
        const val NONE: Int = -1
    }
}
