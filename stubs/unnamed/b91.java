// Stands in for kotlin.Pair under its R8 name b91, whose fields R8 made public (d first, e second).
package unnamed;

public final class b91 {
    public final Object d;
    public final Object e;

    public b91(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
