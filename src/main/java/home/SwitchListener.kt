/*
 * Defines a single-method callback for a SwitchButton's checked state, which a lambda can
 * implement.
 */
package home

import com.app.base.business.widget.SwitchButton

fun interface SwitchListener {
    fun onSwitchChanged(switchButton: SwitchButton?, checked: Boolean)
}
