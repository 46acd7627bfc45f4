// Stands in for the R8 class am0 (merged statics): D is listOf(vararg), x the trailing chevron icon (CollectionHelpers holds them).
package unnamed;

import java.util.List;

public final class am0 {
    public static List D(Object[] elements) {
        return CollectionHelpers.listOf(elements);
    }

    public static VectorIcon x() {
        return CollectionHelpers.chevronIcon();
    }
}
