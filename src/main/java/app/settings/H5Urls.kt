package app.settings

import com.app.base.business.network.HttpConstant

/**
 * The web pages the app opens, on the H5 host (HttpConstant.H5_URL(), read on every access so a
 * host stored at run time is used). Pages that end in "userId=" get the user id appended by the
 * caller.
 */
object H5Urls {

    private fun page(path: String): String = HttpConstant.H5_URL() + path

    /** User agreement. */
    val agreementUrl: String @JvmName("agreementUrl") get() = getAgreementUrl()

    @JvmStatic
    fun getAgreementUrl(): String = page("h5/agreement")

    /** Privacy policy. */
    val privacyUrl: String @JvmName("privacyUrl") get() = getPrivacyUrl()

    @JvmStatic
    fun getPrivacyUrl(): String = page("h5/privacy")

    /** Privacy policy summary. */
    val privacyUrl2: String get() = page("h5/privacy-summary")

    /** Rules of conduct. */
    val normUrl: String get() = page("h5/norm")

    /** Online customer service, when the config names none. */
    val servicesUrl: String get() = page("h5/service")

    /** Wallet and recharge. */
    val walletUrl: String @JvmName("walletUrl") get() = getWalletUrl()

    @JvmStatic
    fun getWalletUrl(): String = page("h5/wallet?userId=")

    /** Balance too low: the recharge page shown over the current screen. */
    val bannerPayUrl2: String @JvmName("bannerPayUrl2") get() = getBannerPayUrl2()

    @JvmStatic
    fun getBannerPayUrl2(): String = page("h5/recharge-popup")

    /** VIP centre. */
    val memberUrl: String @JvmName("memberUrl") get() = getMemberUrl()

    @JvmStatic
    fun getMemberUrl(): String = page("h5/member?userId=")

    /** Withdraw. */
    val cashUrl: String get() = page("h5/cash?userId=")

    /** The user's level. */
    val myLevelUrl: String get() = page("h5/level?userId=")

    /** Voice charm level. */
    val smLevelUrl: String get() = page("h5/charm-level?userId=")

    /** Certification centre. */
    val verifyUrl: String get() = page("h5/verify")

    /** VIP share. */
    val shareUrl: String get() = page("h5/share?userId=")

    /** Call cards: count and use record. */
    val callCardUrl: String get() = page("h5/call-card?userId=")
}
