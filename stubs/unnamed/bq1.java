// Stands in for the runtime's mutableStateOf under its R8 name bq1.k.
package unnamed;

public final class bq1 {
    public static MutableValue k(Object value) {
        return StateFactory.mutableValueOf(value);
    }
}
