/*
 * Holds the string names of stored preference entries, grouped into app settings, login state,
 * location and profile caches. Each value is the stored entry name, so changing one leaves
 * existing data under the old name.
 */
package app.prefs

/**
 * 共享 SharedPreferences 的 key 常量集合。
 */
object PreferenceKeys {

    // ================= 应用级 =================
    const val SC_NAME_KEY = "sc_name_lt"
    const val LANGUAGE_KEY = "language"
    const val APP_CONFIG_HOST_KEY = "app_config_host"
    const val KEYBOARD_HEIGHT_KEY = "keyboard_height"

    // ================= 登录态 =================
    const val LOGIN_USER_ID_KEY = "login_user_id"
    const val LOGIN_SERVICE_TOKEN_KEY = "login_service_token"
    const val LOGIN_USER_INFO_KEY = "login_user_info"
    const val LOGIN_YOUNG_PWD_KEY = "login_young_pwd"
    const val LOGIN_SEX_KEY = "login_sex"

    // ================= 定位缓存 =================
    const val LOCATION_LATITUDE_KEY = "location_latitude"
    /**
     * Latitude and longitude use two separate keys, so each one needs its own write and removal.
     */
    const val LOCATION_LONGITUDE_KEY = "location_longitude"

    // ================= 我的页缓存 =================
    const val MINE_USER_INFO_KEY = "mine_user_info"
    const val MINE_SYSTEM_MSG_KEY = "mine_system_msg"
}
