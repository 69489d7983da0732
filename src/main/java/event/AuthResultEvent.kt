package event

/**
 * Result of the real-name face check: whether it passed, and the name and ID card it was made for.
 */
class AuthResultEvent(@get:JvmName("success") val isSuccess: Boolean, val name: String, val idCard: String) {
    fun isSuccess(): Boolean = isSuccess
}
