// Stands in for an R8-merged constants class (f2 is its R8 name): androidx.work.Operation.SUCCESS and the Alignment.Companion values.
package unnamed;

public final class SharedConstants {
    public static final OperationState OPERATION_SUCCESS = new OperationState() {
    };
    public static final bg CENTER = new bg(0f, 0f);
    public static final VerticalAlignment TOP = new VerticalAlignment(-1f);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0f);
    public static final HorizontalAlignment START = new HorizontalAlignment(-1f);
}
