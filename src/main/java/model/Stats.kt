/*
 * Declares an abstract statistics contract holding events, records and named groups, with keyed
 * counts, ratios and values plus a mutable total.
 */
package model

import app.bean.GroupItem
import app.bean.Record
import app.bean.StatsEvent

abstract class Stats {
    abstract fun addEvent(value: StatsEvent): Unit
    abstract val events: ArrayList<StatsEvent>
    abstract fun getCountOf(key: String, current: Int): Int
    /**
     * A LinkedHashMap iterates group names in the order they were inserted.
     */
    abstract val groups: LinkedHashMap<String, ArrayList<GroupItem>>
    abstract fun getRatio(key: String, current: Int): Double
    abstract fun getValue(key: String): Int
    abstract fun putCount(key: String, value: Int): Unit
    /**
     * This takes an index along with the key, while getRatio and getCountOf take a current
     * argument instead.
     */
    abstract fun putRatio(key: String, index: Int, value: Double): Unit
    abstract fun putValue(key: String, value: Int): Unit
    abstract val records: ArrayList<Record>
    abstract fun reset(): Unit
    abstract fun setRatio(value: Double)
    abstract var total: Int
}
