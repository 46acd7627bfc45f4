// Stands in for the Kotlin-side names of stdlib types (TwoArgFunction, VoidResult) and MutableValue's accessor calls.
package unnamed

typealias TwoArgFunction = kotlin.Function2<Any?, Any?, Any?>

/** kotlin.Unit under the name the decompiled Kotlin gives it. */
class VoidResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}

/** Kotlin cannot call a MutableState's accessors as methods; the decompiled Kotlin does. */
fun MutableValue.getValue(): Any? = value

fun MutableValue.setValue(newValue: Any?) {
    value = newValue
}
