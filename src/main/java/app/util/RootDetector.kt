/*
 * Runs device and package integrity checks. One check compares a package's signing certificates
 * against a fixed hash; the others look for su or busybox executables at fixed paths, or for
 * test-keys in the build tags. The checks are independent static calls that share no state beyond
 * the suPaths list read by isRooted, and each returns false when nothing is found.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import java.io.File

class RootDetector {
    companion object {
        @SuppressLint("PackageManagerGetSignatures")
        fun checkSignature(ctx: Context, packageName: String): Boolean {
            val packageMng: PackageManager = ctx.getPackageManager()
            try {
                val packageInfo: PackageInfo
                var cert = ""
                val sigs: Array<Signature>
                // Above API 28 the signing-certificate flag is used and only the current APK
                // content signers are read; older releases use the GET_SIGNATURES flag.
                if (Build.VERSION.SDK_INT > 28) {
                    packageInfo = packageMng.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    )
                    val signing: SigningInfo = packageInfo.signingInfo
                    sigs = signing.getApkContentsSigners()
                } else {
                    packageInfo = packageMng.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNATURES
                    )
                    sigs = packageInfo.signatures!!
                }
                for (sig: Signature in sigs) {
                    cert += sig.toCharsString()
                }
                return cert.hashCode() == 1659575049
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * True if any suPaths entry exists and is executable, or if Build.TAGS contains test-keys;
         * the tag check returns true even when no file was found.
         */
        fun isRooted(): Boolean {
            var isRooted: Boolean = false
            for (path: String in suPaths) {
                if (File(path).exists() && File(path).canExecute()) {
                    isRooted = true
                    break
                }
            }
            val tags: String? = android.os.Build.TAGS
            return if (tags != null && tags.contains("test-keys")) {
                true
            } else isRooted
        }

        fun hasBusybox(): Boolean {
            val paths: Array<String> = arrayOf(
                "/system/bin/busybox", "/system/xbin/busybox",
                "/system/sbin/busybox", "/sbin/busybox",
                "/vendor/bin/busybox", "/su/bin/busybox"
            )

            // Check if busybox exists at known locations
            for (path: String in paths) {
                // Returns on the first executable hit. An exception on one path is logged and
                // stops the scan, so the result is false even if later paths would have matched.
                try {
                    val file: File = File(path)
                    if (file.exists() && file.canExecute()) {
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    break
                }
            }
            return false
        }

        // Function to check if su exists in common locations
        fun hasSuBinary(): Boolean {
            val paths: Array<String> = arrayOf(
                "/system/bin/su", "/system/xbin/su",
                "/system/sbin/su", "/sbin/su",
                "/vendor/bin/su", "/su/bin/su"
            )

            // Check if su exists at known locations
            for (path: String in paths) {
                // Same scan as hasBusybox over su paths: the first executable hit returns true,
                // and an exception ends the search with false.
                try {
                    val file: File = File(path)
                    if (file.exists() && file.canExecute()) {
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    break
                }
            }
            return false
        }

        /**
         * Read only by isRooted; besides su locations it lists other file names that are treated
         * the same way.
         */
        private val suPaths: Array<String> = arrayOf(
            "/su", "/su/bin/su", "/sbin/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/data/local/su", "/system/xbin/su",
            "/system/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/system/bin/cufsdosck",
            "/system/xbin/cufsdosck", "/system/bin/cufsmgr",
            "/system/xbin/cufsmgr", "/system/bin/cufaevdd",
            "/system/xbin/cufaevdd", "/system/bin/conbb",
            "/system/xbin/conbb"
        )
    }
}
