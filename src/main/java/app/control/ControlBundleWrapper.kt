/*
 * Exposes a ControlBundle through BaseControlBundleView without adding behavior.
 */
package app.control

import app.control.base.BaseControlBundleView
import app.control.bundle.ControlBundle

class ControlBundleWrapper(controlBundle: ControlBundle) : BaseControlBundleView(controlBundle)
