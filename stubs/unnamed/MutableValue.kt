// Provisional (the composer helper owns MutableValue): androidx.compose.runtime.MutableState, with Kotlin getValue()/setValue().
package unnamed

import androidx.compose.runtime.MutableState

interface MutableValue : MutableState<Any?>

fun MutableValue.getValue(): Any? = value

fun MutableValue.setValue(value: Any?) {
    this.value = value
}
