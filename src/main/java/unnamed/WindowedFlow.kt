/*
 * Groups the iterator's elements into consecutive, non-overlapping lists of two and yields each
 * list to the enclosing sequence, with a shorter final list for any leftover element.
 */
package unnamed

suspend fun <T> SequenceScope<List<T>>.windowedFlow(flowIterator: Iterator<T>) {
    val size = 2
    val step = 2
    val gap = step - size
    // With size and step both 2, gap is 0, so windows neither overlap nor skip elements.
    if (gap >= 0) {
        var arrayPlusCollection = flowIterator
        var arrayList = ArrayList<T>(size)
        var arrayPlusSingle = 0
        while (arrayPlusCollection.hasNext()) {
            val arrayPlusElement = arrayPlusCollection.next()
            // arrayPlusSingle counts the elements to drop before the next window; it is reset to
            // gap, so here nothing is dropped and padding is the list's new size.
            val padding = if (arrayPlusSingle > 0) {
                arrayPlusSingle--
                continue
            } else {
                arrayList.add(arrayPlusElement)
                arrayList.size
            }
            if (padding == size) {
                yield(arrayList)
                // A new list replaces the yielded one so the consumer's list is not changed
                // afterwards.
                arrayList = ArrayList(size)
                arrayPlusSingle = gap
            }
        }
        // For 1..5 this yields [1, 2], [3, 4], then [5]; empty input yields nothing.
        if (arrayList.isNotEmpty()) yield(arrayList)
    } else {
        // Overlapping windows are collected in a ring buffer
        var ring = mj1<T>(0, arrayOfNulls<Any?>(size))
        while (flowIterator.hasNext()) {
            val element = flowIterator.next()
            if (ring.a() == ring.e) {
                throw IllegalStateException("ring buffer is full")
            }
            ring.d[(ring.f + ring.g) % ring.e] = element
            ring.g++
            if (ring.a() == ring.e) {
                if (ring.g < size) {
                    val newCapacity = (ring.e + (ring.e shr 1) + 1).coerceAtMost(size)
                    val newBuffer = if (ring.f == 0) {
                        ring.d.copyOf(newCapacity)
                    } else {
                        ring.toArray(arrayOfNulls<Any?>(newCapacity))
                    }
                    ring = mj1(ring.g, newBuffer)
                    continue
                }
                yield(ArrayList(ring))
                ring.b()
            }
        }
        while (ring.g > step) {
            yield(ArrayList(ring))
            ring.b()
        }
        if (ring.isNotEmpty()) yield(ring)
    }
}
