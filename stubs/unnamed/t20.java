// Stands in for kotlin.collections.EmptyList (emptyList()) under its R8 name t20.d.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t20 {
    public static final List d = CollectionsKt.emptyList();
}
