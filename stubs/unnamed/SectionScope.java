// Stands in for foundation-layout's FlowRowScope as HomeScreenContent names it (the receiver of a FlowRow's content).
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;

public interface SectionScope extends FlowRowScope {
}
