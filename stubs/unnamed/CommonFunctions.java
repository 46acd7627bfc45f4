// Provisional (the ui helper owns CommonFunctions, an R8 holder): coerceIn = kotlin.ranges.RangesKt.coerceIn.
package unnamed;

public final class CommonFunctions {
    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
