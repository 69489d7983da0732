package app.im

/**
 * Carries the result of the IM UIKit initialisation to the handlers ImManager set before it
 * started ([ImUiConfigProvider.installAndInitialize] reports it).
 */
object UIKitInitAdapter {

    private var onSuccess: (() -> Unit)? = null
    private var onFail: ((Int, String?) -> Unit)? = null

    fun setOnInitializeSuccess(action: () -> Unit) {
        onSuccess = action
    }

    fun setOnInitializeFail(action: (errorCode: Int, errorMessage: String?) -> Unit) {
        onFail = action
    }

    fun notifySuccess() {
        onSuccess?.invoke()
    }

    fun notifyFail(errorCode: Int, errorMessage: String?) {
        onFail?.invoke(errorCode, errorMessage)
    }
}
