// Stands in for Alignment.Companion's values under the R8 class f2 (SharedConstants holds the renamed ones): e TopStart, f TopCenter, i Center, n Top, o CenterVertically, q Start, r CenterHorizontally.
package unnamed;

public final class f2 {
    public static final bg e = new bg(-1f, -1f);
    public static final bg f = new bg(0f, -1f);
    public static final bg i = SharedConstants.CENTER;
    public static final ag n = SharedConstants.TOP;
    public static final ag o = SharedConstants.CENTER_VERTICALLY;
    public static final zf q = SharedConstants.START;
    public static final zf r = new zf(0f);
}
