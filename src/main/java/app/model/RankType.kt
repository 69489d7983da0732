/*
 * Ranking categories whose code string equals the constant name for all three.
 */
package app.model

enum class RankType(var code: String) {
    CHARM("CHARM"),
    WEALTH("WEALTH"),
    CP("CP"),
}
