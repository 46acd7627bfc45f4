// Stands in for the R8 class ka2 (merged statics): N is the runtime's rememberComposableLambda, u is Modifier.clip, a_2/b/c the settings file's ComposableSingletons.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ka2 {
    /** The cards "নিউজ শোনা" (speech rate), "দেখার ধরন" (theme) and "লেখার আকার" (text size). */
    public static final ComposableLambda a_2 = new ComposableBlock(-1413506741, new SettingsCardContent(0, null), false);
    public static final ComposableLambda b = new ComposableBlock(-1190224630, new SettingsCardContent(1, null), false);
    public static final ComposableLambda c = new ComposableBlock(1729601251, new SettingsCardContent(2, null), false);

    public static ComposableLambda N(int key, Object block, cp composer) {
        return ComposeHelpers.composableLambda(key, block, composer);
    }

    public static Modifier u(uy0 modifier, OutlineShape shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
