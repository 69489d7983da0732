/*
 * Exposes one iterator factory per primitive array type, each wrapping the array in a matching
 * specialized iterator such as ByteIterator, whose nextByte-style methods let callers walk
 * primitive arrays without boxing each element.
 */
package kotlin.jvm.internal

public fun iterator(array: ByteArray): ByteIterator = ArrayByteIterator(array)

public fun iterator(array: ShortArray): ShortIterator = ArrayShortIterator(array)

public fun iterator(array: IntArray): IntIterator = ArrayIntIterator(array)

public fun iterator(array: LongArray): LongIterator = ArrayLongIterator(array)

public fun iterator(array: CharArray): CharIterator = ArrayCharIterator(array)

public fun iterator(array: FloatArray): FloatIterator = ArrayFloatIterator(array)

public fun iterator(array: DoubleArray): DoubleIterator = ArrayDoubleIterator(array)

public fun iterator(array: BooleanArray): BooleanIterator = ArrayBooleanIterator(array)
