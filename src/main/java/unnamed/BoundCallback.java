package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click that hands its bound value to onSelect (kind 5: a tab or a drawer category's slug, kind 6: an option's value or a page slug). */
public class BoundCallback implements Function0 {
    public final Function1 onSelect;
    public final Object value;

    public BoundCallback(int kind, Function1 onSelect, Object value) {
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(value);
        return Unit.INSTANCE;
    }
}
