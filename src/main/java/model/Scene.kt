/*
 * Declares an abstract scene holding sprites, layers, events and a keyed property map, with
 * integer dimensions and paused and ready state. Floats are stored per key with putFloat and read
 * with getFloat, both as Double values.
 */
package model

import app.bean.ModelAttributeData
import app.bean.SceneEvent
import app.bean.SceneLayer
import app.bean.SceneSprite

abstract class Scene {
    abstract fun addSprite(value: SceneSprite)
    abstract val events: ArrayList<SceneEvent>
    abstract fun getFloat(key: String): Double
    abstract var height: Int
    /**
     * Read-only here: setPaused is the declared way to change it, while isReady has no setter in
     * this contract.
     */
    abstract val isPaused: Boolean
    abstract val isReady: Boolean
    abstract val layers: ArrayList<SceneLayer>
    abstract fun putFloat(key: String, value: Double): Unit
    abstract val properties: HashMap<String, ModelAttributeData>
    abstract fun reset(): Unit
    abstract fun setEvent(value: SceneEvent?): Unit
    abstract fun setFlag(key: Boolean, mark: Int): Unit
    abstract fun setPaused(value: Boolean)
    abstract fun setValues(values: DoubleArray): Unit
    abstract val sprites: ArrayList<SceneSprite>
    abstract var width: Int
}
