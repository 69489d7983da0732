/*
 * Sets up the Toaster library and shows toasts in two styles; initSdk must run with the
 * Application before either show call.
 */
package app.util

import android.app.Application
import android.view.Gravity
import app.common.R
import com.hjq.toast.Toaster
import com.hjq.toast.ToastParams
import com.hjq.toast.style.BlackToastStyle
import com.hjq.toast.style.CustomToastStyle

object SdkHelper {
    fun initSdk(app: Application) {
        Toaster.init(app)
    }

    fun initDefault(text: String?) {
        val params: ToastParams = ToastParams()
        params.text = text
        params.style = BlackToastStyle()
        Toaster.show(params)
    }

    fun initCustom(text: String?) {
        val params: ToastParams = ToastParams()
        params.text = text
        // Inflates custom_toast at the top of the screen with offsets 0 and 140.
        params.style = CustomToastStyle(R.layout.custom_toast, Gravity.TOP, 0, 140)
        Toaster.show(params)
    }
}
