// Stands in for the runtime's StaticProvidableCompositionLocal under its R8 name gu1.
package unnamed;

import kotlin.jvm.functions.Function0;

public class gu1<T> extends CompositionLocalKey<T> {
    public gu1(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
