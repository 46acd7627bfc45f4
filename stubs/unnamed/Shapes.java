// Stands in for Compose's RoundedCornerShapeKt (RoundedCornerShape(dp), CircleShape) as HomeScreenContent names it; ik1 is its R8 name.
package unnamed;

public final class Shapes {
    /** Corners larger than half of any node round it fully; the Kotlin CircleShape is this one. */
    public static final hk1 CIRCLE = rounded(10000f);

    public static hk1 rounded(float dp) {
        mz corner = new mz(dp);
        return new hk1(corner, corner, corner, corner);
    }
}
