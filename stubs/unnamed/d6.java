// Stands in for the composed factory of navigationBarsPadding/statusBarsPadding under its R8 name d6: the insets are 0 in the host.
package unnamed;

import kotlin.jvm.functions.Function3;

public class d6 implements Function3<Object, Object, Object, Object> {
    public d6(int arity, int kind) {
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
