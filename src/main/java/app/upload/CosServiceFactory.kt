package app.upload

import android.content.Context
import com.app.base.business.network.HttpConstant
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

/**
 * Builds the object-store client for CosUploader from the temporary credential the server hands
 * out (region, session token, secret id and key). Objects go to the app's own server under
 * "cos/" (HttpConstant.baseUrl()), which stores them under the bucket and key.
 */
object CosServiceFactory {

    /** Temporary credentials are treated as valid for this long, in seconds. */
    private const val CREDENTIAL_SECONDS = 30 * 60L

    @JvmStatic
    fun create(
        context: Context,
        region: String?,
        sessionToken: String?,
        secretId: String?,
        secretKey: String?,
        https: Boolean
    ): CosXmlService {
        val config = CosXmlServiceConfig.Builder()
            .setRegion(region ?: "")
            .isHttps(https)
            .setHost(HttpConstant.baseUrl() + "cos")
            .builder()
        val provider = object : BasicLifecycleCredentialProvider() {
            override fun fetchNewCredentials(): QCloudLifecycleCredentials =
                SessionQCloudCredentials(
                    secretId ?: "", secretKey ?: "", sessionToken ?: "",
                    System.currentTimeMillis() / 1000 + CREDENTIAL_SECONDS
                )
        }
        return CosXmlService(context, config, provider)
    }
}
