// Stands in for the runtime's mutableStateOf (SnapshotStateKt) as the decompiled code names it.
package unnamed;

public final class StateFactory {
    public static MutableValue mutableValueOf(Object value) {
        return new MutableValue(value);
    }
}
