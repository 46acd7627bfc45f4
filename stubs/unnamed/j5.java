// Stands in for the R8 class j5 (merged statics): b is material3's HorizontalDivider (CommonFunctions.divider holds it).
package unnamed;

public final class j5 {
    public static void b(uy0 modifier, float thickness, long color, cp composer, int changed, int mask) {
        CommonFunctions.divider(modifier, thickness, color, composer, changed, mask);
    }
}
