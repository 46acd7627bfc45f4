// Stands in for foundation-layout's ColumnScope as HomeScreenContent names it (the receiver of a drawer sheet's content).
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

public interface CardScope extends ColumnScope {
}
