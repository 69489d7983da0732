/*
 * Renders a ControlBundle into the ControlManager singleton's render target, with a new
 * insertion-ordered extras map per call.
 */
package app.control2

import control.ControlBundle
import manager.ControlManager
import renderer.BaseControlRenderer

class ControlRenderer(bundle: ControlBundle) : BaseControlRenderer(bundle) {
    override fun createTarget() = ControlManager.Companion.getInstance().renderTarget()
    override fun createExtras() = LinkedHashMap<String, Any>()
}
