// Stands in for the runtime's MutableState behind a remembered delegate, as the decompiled Java names it.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface StateHolder<T> extends MutableState<T> {
}
