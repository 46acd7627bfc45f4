// Stands in for kotlin.collections.EmptySet (emptySet()) under its R8 name y20.d.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class y20 {
    public static final Set d = SetsKt.emptySet();
}
