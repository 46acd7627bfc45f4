// Stands in for Compose's Arrangement object under its R8 name tc: a Start, b Top, c Center.
package unnamed;

public final class tc {
    public static final HorizontalArrangement a = Arrangements.START;
    public static final pc b = Arrangements.TOP;
    public static final pc c = Arrangements.CENTER;
}
