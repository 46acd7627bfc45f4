// Stands in for the runtime's androidx.compose.runtime.internal.ComposableLambda as the decompiled Java names it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableLambda extends Function2<Object, Object, Object> {
}
