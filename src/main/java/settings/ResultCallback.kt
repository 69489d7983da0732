package settings

/**
 * Hands one result back to the caller; callers may call it as onResult(x) or as a function, x.
 */
fun interface ResultCallback<T> {
    fun onResult(result: T)

    operator fun invoke(result: T) = onResult(result)
}
