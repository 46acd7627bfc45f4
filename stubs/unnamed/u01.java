// Stands in for the runtime's MutableState under its R8 name u01.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface u01<T> extends st1<T>, MutableState<T> {
}
