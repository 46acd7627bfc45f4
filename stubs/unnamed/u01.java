// Stands in for the runtime's MutableState under its R8 name u01.
package unnamed;

public interface u01<T> extends st1<T>, StateHolder<T> {
}
