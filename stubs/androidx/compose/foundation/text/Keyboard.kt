// Stand-in for androidx.compose.foundation.text KeyboardOptions and KeyboardActions.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction

class KeyboardOptions(val imeAction: ImeAction = ImeAction.Default)

/**
 * Only onSearch is kept, unlike Compose, which also has onDone, onGo, onNext, onPrevious and
 * onSend.
 */
class KeyboardActions(val onSearch: (() -> Unit)? = null)
