/*
 * Declares a callback that takes one Float through onValueChanged.
 */
package app.click

interface FloatListener {
    fun onValueChanged(value: Float)
}
