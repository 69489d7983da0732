/*
 * Online states whose code string equals the constant name.
 */
package app.model

enum class OnlineStatus(var code: String) {
    OFF_LINE("OFF_LINE"),
    ON_LINE("ON_LINE"),
    BUSY("BUSY"),
    CANCELLING("CANCELLING");
}
