// Stands in for kotlin.collections.EmptyIterator as HomeScreenContent names it.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterator {
    public static final Iterator INSTANCE = Collections.emptyIterator();
}
