package callback

/**
 * The result of an asynchronous call: onSuccess with its value, or onError with the error code
 * and message.
 */
interface Callback2<T> {
    fun onSuccess(result: T)

    fun onError(code: Int, msg: String?)
}
