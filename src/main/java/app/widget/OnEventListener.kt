/*
 * Callback that reports a named value change with a long parameter.
 */
package app.widget

interface OnEventListener {
    fun onValueChanged(name: String, valueParams: Long)
}
