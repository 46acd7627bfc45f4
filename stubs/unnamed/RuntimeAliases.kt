// Stands in for MutableState's accessor calls as the decompiled Kotlin makes them.
package unnamed

import androidx.compose.runtime.MutableState

/** Kotlin cannot call a MutableState's accessors as methods; the decompiled Kotlin does. */
fun MutableState<Any?>.getValue(): Any? = value

fun MutableState<Any?>.setValue(newValue: Any?) {
    value = newValue
}
