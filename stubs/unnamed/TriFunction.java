// Stands in for kotlin.jvm.functions.Function3 as the decompiled Java names it (a composable body with a scope).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
