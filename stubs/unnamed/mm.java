// Stands in for material3's ColorScheme under its R8 name mm (fields in constructor order); the Kotlin ColorScheme is this object.
package unnamed;

public class mm {
    public final long a;
    public final long n;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long B;

    /** primary, background, surface, onSurface, surfaceVariant, onSurfaceVariant, outlineVariant (packed colours). */
    public mm(long a, long n, long p, long q, long r, long s, long B) {
        this.a = a;
        this.n = n;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.B = B;
    }
}
