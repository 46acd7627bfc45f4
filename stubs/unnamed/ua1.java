// Stands in for the runtime's CompositionLocalMap under its R8 name ua1 (LocalValuesMap is the implementation).
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface ua1 extends CompositionLocalMap {
}
