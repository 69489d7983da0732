/*
 * Declares an abstract settings contract with a rule list, an attribute map, and numbers stored
 * and read by string key.
 */
package model

import app.bean.ModelAttributeData
import app.bean.SettingsRule

abstract class Settings2 {
    abstract fun getNumber(key: String): Double
    
    abstract fun putNumber(key: String, value: Double): Unit
    abstract val rules: ArrayList<SettingsRule>
    abstract val values: HashMap<String, ModelAttributeData>
}
