package app.settings

import app.prefs.EncryptedPrefs
import app.prefs.PreferenceKeys

/**
 * The logged-in user's stored values (id, token, sex, teen-mode password, last location), kept in
 * EncryptedPrefs under the PreferenceKeys login and location keys.
 */
object UserPreferences {

    private val prefs: EncryptedPrefs
        get() = EncryptedPrefs.getInstance()

    /**
     * Teen-mode password; empty when teen mode is off.
     */
    var youngPwd: String
        get() = prefs.getString(PreferenceKeys.LOGIN_YOUNG_PWD_KEY)
        set(value) = prefs.putValue(PreferenceKeys.LOGIN_YOUNG_PWD_KEY, value)

    val userId: String
        @JvmName("userId") get() = getUserId()

    val sex: String
        @JvmName("sex") get() = getSex()

    @JvmStatic
    fun getUserId(): String = prefs.getString(PreferenceKeys.LOGIN_USER_ID_KEY)

    @JvmStatic
    fun setUserId(userId: String) = prefs.putValue(PreferenceKeys.LOGIN_USER_ID_KEY, userId)

    @JvmStatic
    fun getServiceToken(): String = prefs.getString(PreferenceKeys.LOGIN_SERVICE_TOKEN_KEY)

    @JvmStatic
    fun setServiceToken(token: String) = prefs.putValue(PreferenceKeys.LOGIN_SERVICE_TOKEN_KEY, token)

    @JvmStatic
    fun getSex(): String = prefs.getString(PreferenceKeys.LOGIN_SEX_KEY)

    @JvmStatic
    fun setSex(sex: String) = prefs.putValue(PreferenceKeys.LOGIN_SEX_KEY, sex)

    /**
     * Doubles are stored as strings by EncryptedPrefs, so they are parsed back here; 0.0 when
     * nothing was saved.
     */
    @JvmStatic
    fun getLatitude(): Double = prefs.getString(PreferenceKeys.LOCATION_LATITUDE_KEY).toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun getLongitude(): Double = prefs.getString(PreferenceKeys.LOCATION_LONGITUDE_KEY).toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun setLocation(latitude: Double, longitude: Double) {
        prefs.putValue(PreferenceKeys.LOCATION_LATITUDE_KEY, latitude)
        prefs.putValue(PreferenceKeys.LOCATION_LONGITUDE_KEY, longitude)
    }
}
