// Stands in for kotlin.sequences.ConstrainedOnceSequence (constrainOnce()).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

public final class SingleUseSequence implements Sequence<Object> {
    private final Sequence<Object> once;

    public SingleUseSequence(GeneratedSequence sequence) {
        this.once = new ConstrainedOnceSequence<>(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        return once.iterator();
    }
}
