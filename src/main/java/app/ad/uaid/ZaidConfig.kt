/*
 * Pairs a UAID config with a V2 flag, and the flag defaults to off.
 */
package app.ad.uaid

import app.uaid.model.UaidConfig

data class ZaidConfig(
    val uaidConfig: UaidConfig = UaidConfig(),
    val enableFeatureV2: Boolean = false,
)
