// Stands in for the runtime's MutableIntState as the decompiled Java names it.
package unnamed;

import androidx.compose.runtime.MutableIntState;

public interface CounterState extends MutableIntState {
}
