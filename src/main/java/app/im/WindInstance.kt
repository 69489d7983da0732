package app.im

import java.util.UUID

/**
 * Holder of the parameters the IM dynamic-token login signs with.
 */
class WindInstance private constructor() {

    private val parameters = PacosParameters()

    fun pacosParameters(): PacosParameters = parameters

    class PacosParameters {
        /** A fresh secret for one login: it goes into the checksum and, as "secret", into the login extension. */
        fun genSignKey(): String = UUID.randomUUID().toString().replace("-", "")
    }

    companion object {
        private val holder by lazy { WindInstance() }

        @JvmStatic
        fun getInstance(): WindInstance = holder
    }
}
