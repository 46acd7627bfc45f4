// Stands in for the Kotlin-side names of runtime and stdlib types (qs1, k91), MutableValue's accessor calls and k91's setter i.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

typealias qs1 = SnapshotStateList<NewsItem>

typealias k91 = MutableIntState

/** Kotlin cannot call a MutableState's accessors as methods; the decompiled Kotlin does. */
fun MutableValue.getValue(): Any? = value

fun MutableValue.setValue(newValue: Any?) {
    value = newValue
}

/** MutableIntState.setIntValue under its R8 name i. */
fun k91.i(value: Int) {
    intValue = value
}
