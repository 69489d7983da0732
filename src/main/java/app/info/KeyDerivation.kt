package app.info

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/**
 * Derives the stable key name EncryptedPrefs opens its store with: the digest (algorithm, e.g.
 * "SHA1") of the package's signing certificate, or of the package name when no certificate can be
 * read, as upper-case hex.
 */
object KeyDerivation {

    @JvmStatic
    fun deriveKey(context: Context, packageName: String, algorithm: String): String {
        val input = try {
            @Suppress("DEPRECATION")
            val info = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            @Suppress("DEPRECATION")
            info.signatures?.firstOrNull()?.toByteArray()
        } catch (e: Exception) {
            null
        } ?: packageName.toByteArray()
        val digest = MessageDigest.getInstance(algorithm).digest(input)
        return digest.joinToString("") { String.format("%02X", it) }
    }
}
