// Stands in for the next-value lambda of kotlin.sequences.generateSequence(nextFunction), kind 16: a new random request code.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SequenceLambdas implements Function1<Object, Object> {
    public SequenceLambdas(int kind) {
    }

    @Override
    public Object invoke(Object previous) {
        return SequenceSeeds.RANDOM_REQUEST_CODE.invoke();
    }
}
