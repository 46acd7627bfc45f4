package unnamed;

import kotlinx.coroutines.Job;

public final class SuspendContinuation extends qs {

    public Job captured;

    public Object result;

    public int label;

    public final SuspendingDensity owner;

    public SuspendContinuation(SuspendingDensity suspendingDensity, qs continuation) {
        super(continuation);
        this.owner = suspendingDensity;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumed call. withTimeout is then re-entered with
        // this continuation holding the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.withTimeout(0L, null, this);
    }
}
