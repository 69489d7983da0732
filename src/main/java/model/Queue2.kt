package model

import app.bean.MusicFilterBean

/**
 * size is a var declared apart from items, and nothing here ties it to items.size.
 */
abstract class Queue2 {
    abstract fun addItem(value: MusicFilterBean): Unit
    abstract val items: ArrayList<MusicFilterBean>
    abstract var size: Int
}
