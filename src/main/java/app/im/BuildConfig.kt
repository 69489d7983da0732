package app.im

/**
 * Build values the IM login reads: the build type, and the app code the IM server's login check
 * expects in the login extension ("appName").
 */
object BuildConfig {
    const val BUILD_TYPE: String = app.config.BuildConfig.BUILD_TYPE

    /** The app's code with the IM service: its application id. */
    const val PAC_APP_CODE: String = app.config.BuildConfig.APPLICATION_ID
}
