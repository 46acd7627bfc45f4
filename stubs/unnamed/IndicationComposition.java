// Stands in for the composed factory of foundation's Modifier.indication for indications that are not node-based: it draws nothing in a view.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class IndicationComposition implements Function3<Object, Object, Object, Object> {
    public IndicationComposition(int arity, IndicationSpec indication, InteractionSourceState interactionSource) {
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
