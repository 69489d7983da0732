/*
 * Converts focus code strings to FocusType: fromCode returns NORMAL for null or unknown codes, and
 * isFocused is true only for the FOCUSED and TOGETHER_FOCUSED codes, so "NORMAL" and null both
 * give false.
 */
package app.model

enum class FocusType(var code: String) {
    TOGETHER_FOCUSED("TOGETHER_FOCUSED"),
    FOCUSED("FOCUSED"),
    NORMAL("NORMAL");

    companion object {
        fun fromCode(code: String?): FocusType {
            return when (code) {
                FOCUSED.code -> FOCUSED
                TOGETHER_FOCUSED.code -> TOGETHER_FOCUSED
                else -> NORMAL
            }
        }

        fun isFocused(code: String?): Boolean {
            return code == FOCUSED.code || code == TOGETHER_FOCUSED.code
        }

        // Returns the given flag unchanged.
        fun focusedOf(focused: Boolean): Boolean {
            return focused
        }
    }
}
