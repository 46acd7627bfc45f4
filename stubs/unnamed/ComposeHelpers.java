// Stands in for the runtime's rememberComposableLambda as the decompiled code calls it (key, block, composer).
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeHelpers {
    public static ComposableLambda composableLambda(int key, Object block, cp composer) {
        return new ComposableBlock(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
