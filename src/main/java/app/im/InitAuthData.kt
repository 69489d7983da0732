package app.im

/**
 * What an IM login sends: the account, the token (for the dynamic-token login the checksum the
 * app server checks), the auth type (0 static token, 1 dynamic token, 2 third party) and the login
 * extension JSON.
 */
class InitAuthData private constructor(
    val account: String,
    val token: String,
    val authType: Int,
    val loginExt: String?
) {
    class Builder {
        private var account = ""
        private var token = ""
        private var authType = 0
        private var loginExt: String? = null

        fun setAccount(account: String) = apply { this.account = account }
        fun setToken(token: String) = apply { this.token = token }
        fun setAuthType(authType: Int) = apply { this.authType = authType }
        fun setLoginExt(loginExt: String?) = apply { this.loginExt = loginExt }
        fun build() = InitAuthData(account, token, authType, loginExt)
    }
}
