/*
 * A Function0 that adds one to the shared MutableIntState each time it is invoked; every kind
 * branch performs the same increment, so kind does not change the effect.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncrementCounterAction implements Function0 {
    public final int kind;
    public final MutableIntState counter;

    public IncrementCounterAction(MutableIntState counter, int i) {
        this.kind = i;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableIntState counter = this.counter;
        switch (i) {
            case 0:
                // Reads and then writes the state, so a value of 4 becomes 5 after one call.
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            case 1:
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            default:
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
        }
    }
}
