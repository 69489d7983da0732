package app.util

import android.app.Application
import android.view.Gravity
import app.common.R
import app.toast.ToastManager
import app.toast.ToastOptions
import app.toast.style.DefaultToastStyle
import app.toast.style.LayoutToastStyle

object SdkHelper {
    fun initSdk(app: Application) {
        ToastManager.init(app)
    }

    /**
     * Shows a toast in the default style on every call.
     */
    fun initDefault(text: String?) {
        val params: ToastOptions = ToastOptions()
        params.text = text
        params.style = DefaultToastStyle()
        ToastManager.show(params)
    }

    fun initCustom(text: String?) {
        val params: ToastOptions = ToastOptions()
        params.text = text
        // Custom layout placed at the top with x offset 0 and y offset 140.
        params.style = LayoutToastStyle(R.layout.custom_toast, Gravity.TOP, 0, 140)
        ToastManager.show(params)
    }
}
