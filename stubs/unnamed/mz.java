// Stands in for Compose's DpCornerSize (CornerSize(dp)) under its R8 name mz.
package unnamed;

public final class mz {
    public final float a;

    public mz(float size) {
        this.a = size;
    }
}
