/*
 * Exposes a BaseControlBundleView built from an FUBundleData, adding no members.
 */
package ui.control

import com.faceunity.core.entity.FUBundleData
import view.BaseControlBundleView

class ControlBundleWrapper(controlBundle: FUBundleData) :
    BaseControlBundleView(controlBundle)
