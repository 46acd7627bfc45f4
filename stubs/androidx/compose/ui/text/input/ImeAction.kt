// Stand-in for androidx.compose.ui.text.input.ImeAction: the editor action of the keyboard's action key.
package androidx.compose.ui.text.input

import android.view.inputmethod.EditorInfo

@JvmInline
value class ImeAction(val value: Int) {
    companion object {
        val Default = ImeAction(EditorInfo.IME_ACTION_UNSPECIFIED)
        val Search = ImeAction(EditorInfo.IME_ACTION_SEARCH)
    }
}
