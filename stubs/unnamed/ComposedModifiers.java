// Stands in for Compose UI's Modifier.composed (ComposedModifierKt): an element whose factory materialize runs in composition.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ComposedModifiers {
    public static Modifier composed(uy0 modifier, Function3 factory) {
        return ((Modifier) modifier).then(new Element(factory));
    }

    /** The ComposedModifier element: factory(modifier, composer, changed) gives the modifier it stands for. */
    public static final class Element implements Modifier.Element {
        final Function3 factory;

        Element(Function3 factory) {
            this.factory = factory;
        }
    }
}
