/*
 * Screen type that hands its ControlBundle straight to BaseControlBundleView, adding nothing.
 */
package app.login.screen

import control.ControlBundle
import controlview.BaseControlBundleView

class ControlBundleScreen(controlBundle: ControlBundle): BaseControlBundleView(controlBundle)
