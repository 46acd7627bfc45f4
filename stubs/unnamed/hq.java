// Stands in for the R8 class hq (merged statics): J is the runtime's updateChangedFlags, i foundation-layout's FlowRow (StringUtils.flowRow), o kotlin.io.CloseableKt.closeFinally, p AnimationState.copy(value).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.io.Closeable;

public final class hq {
    public static int J(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void i(uy0 modifier, HorizontalArrangement horizontalArrangement, pc verticalArrangement, ag itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, ComposableLambda content, cp composer, int changed, int mask) {
        StringUtils.flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content,
                composer, changed, mask);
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
        // Only the value carries over; the real AnimationState.copy also keeps the source state's
        // velocity, frame times and running flag.
        return new fb(value);
    }
}
