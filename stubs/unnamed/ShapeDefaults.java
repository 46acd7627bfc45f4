// Stands in for Compose's RectangleShape as HomeScreenContent names it.
package unnamed;

public final class ShapeDefaults {
    public static final OutlineShape RECTANGLE = RectangleShapes.RECTANGLE;
}
