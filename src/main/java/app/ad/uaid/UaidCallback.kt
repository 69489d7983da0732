/*
 * Receives each UAID result and stores it in NanoRepository's shared config state.
 */
package app.ad.uaid

import app.uaid.callback.UaidResultListener
import app.uaid.model.UaidResult

class UaidCallback : UaidResultListener {

    override fun onUaidResult(uaidResult: UaidResult) {
        NanoRepository.config.updateUaidResult(uaidResult)
    }
}
