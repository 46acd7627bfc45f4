// Stands in for the R8 class hq (merged statics): J is the runtime's updateChangedFlags, o kotlin.io.CloseableKt.closeFinally, p AnimationState.copy(value).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.io.Closeable;

public final class hq {
    public static int J(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void o(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static fb p(fb state, float value) {
        return new fb(value);
    }
}
