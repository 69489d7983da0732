package info

/**
 * Formats user data for display and storage.
 */
object UserInfoHelper {

    /**
     * A phone number as it is kept in the profile: digits only, an 11-digit mobile number shown as
     * "138****0000" with its middle four hidden; anything else is returned digits-only.
     */
    @JvmStatic
    fun formatPhone(phone: String?): String {
        val digits = phone?.filter { it.isDigit() } ?: return ""
        return if (digits.length == 11) digits.substring(0, 3) + "****" + digits.substring(7) else digits
    }
}
