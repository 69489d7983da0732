/*
 * Stores whether the privacy policy was confirmed as the boolean "isConfirmPrivacyPolicy" in
 * EncryptedPrefs; it reads false until set.
 */
package app.info

import app.prefs.EncryptedPrefs

class PrivacyPolicyStore {
    companion object {
        fun isPrivacyPolicyConfirmed(): Boolean {
            return EncryptedPrefs.getInstance()
                .getBoolean("isConfirmPrivacyPolicy", false)
        }

        fun setPrivacyPolicyConfirmed(open: Boolean) {
            EncryptedPrefs.getInstance().putValue("isConfirmPrivacyPolicy", open)
        }
    }
}
