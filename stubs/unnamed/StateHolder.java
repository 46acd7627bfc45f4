// Stands in for the runtime's MutableState behind a remembered delegate, as the decompiled Java names it.
package unnamed;

public interface StateHolder<T> extends u01<T> {
}
