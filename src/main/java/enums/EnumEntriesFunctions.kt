@file:Suppress("INVISIBLE_REFERENCE")

package enums

import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries

/**
 * Returns an [EnumEntries] containing the enum constants of the enum type [T].
 */
@PublishedApi
@SinceKotlin("1.9")
@ExperimentalStdlibApi
internal inline fun <reified T : Enum<T>> enumEntriesIntrinsic(): EnumEntries<T> = enumEntries<T>(enumValues())
