// Stands in for kotlin.sequences.GeneratorSequence (generateSequence(seed, next)).
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class GeneratedSequence implements Sequence<Object> {
    private final Sequence<Object> generated;

    public GeneratedSequence(Function0<Object> seed, Function1<Object, Object> next, int kind) {
        this.generated = generate(seed, next);
    }

    // Typed by a type variable, so that Java picks the stdlib overload that takes a seed function.
    private static <T> Sequence<T> generate(Function0<T> seed, Function1<T, T> next) {
        return SequencesKt.<T>generateSequence(seed, next);
    }

    @Override
    public Iterator<Object> iterator() {
        return generated.iterator();
    }
}
