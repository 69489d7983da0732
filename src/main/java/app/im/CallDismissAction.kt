package app.im

import app.callkit.RingtonePlayer
import com.blankj.utilcode.util.Utils

/** When the call-match dialog closes, the alert that announced the match stops. */
class CallDismissAction : () -> Unit {
    override fun invoke() {
        RingtonePlayer.getInstance(Utils.getApp()).stop()
    }
}
