@file:Suppress("INVISIBLE_REFERENCE")

package enums

/**
 * A generic entries instance that can be used to introspect entries of all enums.
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public sealed interface EnumEntries<E : Enum<E>> : List<E>
