package ui.control

import bundle.ControlBundle
import view.BaseControlBundleView

/**
 * Adds nothing to BaseControlBundleView; it only passes the bundle through.
 */
class ControlBundleWrapper(controlBundle: ControlBundle) :
    BaseControlBundleView(controlBundle)
