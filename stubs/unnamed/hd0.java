// Stands in for kotlin.jvm.functions.Function1 under its R8 name hd0, whose invoke R8 renamed j.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface hd0 extends Function1<Object, Object> {
    default Object j(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
