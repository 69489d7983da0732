/*
 * Gender codes; isFemale matches only "F", so null gives false.
 */
package app.model

enum class GenderType(var code: String) {
    FEMALE("F"),
    MALE("M"),
    NORMAL("");

    companion object {
        fun isFemale(code: String?): Boolean {
            return code == FEMALE.code
        }
    }
}
