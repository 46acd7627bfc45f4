// Provisional (the composer helper owns hd0): kotlin.jvm.functions.Function1 under its R8 name, j being invoke.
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
