/*
 * Declares an abstract profile keeping keyed ranks and scores, three ShapeItem lists, filter
 * entries, an attribute map and counters. Scores are written with putScore, read with getScore,
 * and also passed to addScore, which takes a generation number as well.
 */
package model

import app.bean.FilterItem
import app.bean.ModelAttributeData
import app.bean.ShapeItem

abstract class Profile {
    abstract fun addScore(key: String, value: Double, generation: Int): Unit
    abstract fun clear(): Unit
    abstract fun getRank(key: String): Int
    abstract fun getScore(key: String): Double
    abstract var level: Int
    abstract var name: String
    abstract fun putRank(key: String, value: Int): Unit
    abstract fun putScore(key: String, value: Double): Unit
    abstract fun setEnabled(value: Boolean): Unit
    abstract fun setWeight(value: Double): Unit
    abstract val alphas: ArrayList<ShapeItem>
    abstract val attributes: HashMap<String, ModelAttributeData>
    /**
     * Unlike the other collections, counters is a var, so implementations may replace the whole
     * map and not just its contents.
     */
    abstract var counters: HashMap<String, Double>
    abstract val betas: ArrayList<ShapeItem>
    abstract val entries: ArrayList<FilterItem>
    abstract val gammas: ArrayList<ShapeItem>
}
