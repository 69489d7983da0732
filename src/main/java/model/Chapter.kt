/*
 * Declares an abstract contract with separate children and items lists, each fed by its own add
 * method, plus mutable count and index.
 */
package model

import app.bean.ChapterChild
import app.bean.ChapterItem

abstract class Chapter {
    abstract fun addChild(value: ChapterChild)
    abstract fun addItem(value: ChapterItem)
    abstract val children: ArrayList<ChapterChild>
    abstract val items: ArrayList<ChapterItem>
    abstract var count: Int
    abstract var index: Int
}
