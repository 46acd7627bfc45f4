// Stands in for foundation's ScrollState (rememberScrollState): the scroll position of a verticalScroll container.
package androidx.compose.foundation;

import unnamed.ScrollableModel;

public final class ScrollState implements ScrollableModel {
}
