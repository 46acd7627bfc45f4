// Stands in for kotlin.jvm.functions.Function2 under its R8 name ld0, whose invoke R8 renamed f.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ld0 extends Function2<Object, Object, Object> {
    default Object f(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
