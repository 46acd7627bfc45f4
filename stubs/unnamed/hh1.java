// Stands in for Compose's RectangleShape under its R8 name hh1.
package unnamed;

public final class hh1 {
    public static final OutlineShape a = RectangleShapes.RECTANGLE;
}
