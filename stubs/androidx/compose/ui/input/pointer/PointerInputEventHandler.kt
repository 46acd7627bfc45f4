// Stands in for androidx.compose.ui.input.pointer.PointerInputEventHandler, its invoke in CPS form.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    fun invoke(scope: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any?
}
