// Stands in for the runtime's StaticProvidableCompositionLocal as foundation/c.java names it.
package unnamed;

import kotlin.jvm.functions.Function0;

public class StaticLocal<T> extends gu1<T> {
    public StaticLocal(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
