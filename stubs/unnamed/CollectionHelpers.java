// Stands in for listOf(vararg) and Icons.AutoMirrored.Filled.KeyboardArrowRight as HomeScreenContent names them (am0 is their R8 class).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionHelpers {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static VectorIcon chevronIcon() {
        return new VectorIcon("KeyboardArrowRight");
    }
}
