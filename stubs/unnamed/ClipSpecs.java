// Stands in for foundation's HorizontalScrollableClipShape as foundation/a.java names it.
package unnamed;

public final class ClipSpecs {
    /**
     * A plain rectangle, unlike foundation's shape, which extends past the bounds vertically.
     */
    public static final OutlineShape HORIZONTAL_CLIP = RectangleShapes.RECTANGLE;
}
