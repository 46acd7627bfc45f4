// Stands in for Compose UI's materializeModifier and the insets paddings as HomeScreenContent names them (wg holds their R8 names).
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ModifierFunctions {
    /**
     * Replaces each composed element by what its factory builds in the current composition. It also hands the
     * composition's LocalContext to NodeFactory: the decompiled code always materializes just before it makes a node.
     */
    public static Modifier materialize(cp composer, uy0 modifier) {
        NodeFactory.context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        return ((Modifier) modifier).foldIn((Modifier) Modifier.Companion, (result, element) -> result.then(
                element instanceof ComposedModifiers.Element
                        ? materialize(composer, (uy0) ((ComposedModifiers.Element) element).factory.invoke(Modifier.Companion, composer, 0))
                        : element));
    }

    /** The insets are 0 in the host, so the padding adds nothing. */
    public static Modifier insetsPadding(uy0 modifier, InsetsSides sides) {
        return ComposedModifiers.composed(modifier, sides);
    }
}
