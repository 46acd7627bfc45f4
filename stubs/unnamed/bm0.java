// Stands in for kotlin.jvm.internal.Intrinsics.areEqual under its R8 name bm0.g.
package unnamed;

public final class bm0 {
    public static boolean g(Object first, Object second) {
        return Equality.areEqual(first, second);
    }
}
