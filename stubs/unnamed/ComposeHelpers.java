// Stands in for the runtime's rememberComposableLambda as the decompiled code calls it (key, block, composer), and Modifier.clip.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class ComposeHelpers {
    public static ComposableLambda composableLambda(int key, Object block, cp composer) {
        return new ComposableBlock(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }

    public static Modifier clip(uy0 modifier, OutlineShape shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
