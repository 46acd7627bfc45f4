// Provisional (the ui helper owns hq, an R8 holder): hq.o = kotlin.io.CloseableKt.closeFinally, hq.p = AnimationState.copy(value).
package unnamed;

import java.io.Closeable;

public final class hq {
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
