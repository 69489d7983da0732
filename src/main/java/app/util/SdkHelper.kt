package app.util

import android.app.Application
import android.view.Gravity
import app.common.R
import com.hjq.toast.Toaster as ToastManager
import com.hjq.toast.ToastParams as ToastOptions
import com.hjq.toast.style.BlackToastStyle as DefaultToastStyle
import com.hjq.toast.style.CustomToastStyle as LayoutToastStyle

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
