package unnamed;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click with a fixed answer: kind 0 selects the home tab, kind 1 ("সব বিভাগ") selects all sections, the empty set. */
public class CallbackAction implements Function0 {
    public final Function1 scope;
    public final int kind;

    public CallbackAction(Function1 scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        scope.invoke(kind == 0 ? NavTab.Home : SetsKt.emptySet());
        return Unit.INSTANCE;
    }
}
