/*
 * Ranking periods whose code string equals the constant name, DAY through ALL.
 */
package app.model

enum class RankPeriod(var code: String) {
    DAY("DAY"),
    WEEK("WEEK"),
    MOON("MOON"),
    ALL("ALL"),
}
