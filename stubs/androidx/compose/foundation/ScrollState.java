// Stands in for foundation's ScrollState (rememberScrollState): what a verticalScroll container is given; its layout node keeps the scroll position.
package androidx.compose.foundation;

import unnamed.ScrollableModel;

/**
 * Unlike Compose's ScrollState, this has no value, maxValue or scrollTo.
 */
public final class ScrollState implements ScrollableModel {
}
