// Stands in for Compose's RoundedCornerShapeKt under its R8 name ik1: the field a is CircleShape, a(dp) RoundedCornerShape(dp).
package unnamed;

public final class ik1 {
    public static final hk1 a = Shapes.CIRCLE;

    public static hk1 a(float dp) {
        return Shapes.rounded(dp);
    }
}
