// Stands in for material3's Typography under its R8 name l32 (k bodyMedium, m labelLarge, n labelMedium, o labelSmall; bodySmall is read as TypeScale.bodySmall).
package unnamed;

public class l32 {
    public final q02 k;
    public final q02 m;
    public final q02 n;
    public final q02 o;

    public l32(q02 k, q02 l, q02 m, q02 n, q02 o) {
        this.k = k;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
