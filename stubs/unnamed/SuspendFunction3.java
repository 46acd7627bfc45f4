// Stands in for kotlin.jvm.functions.Function3 under a second decompiled name (not a suspend function).
package unnamed;

public interface SuspendFunction3 extends TriFunction {
}
