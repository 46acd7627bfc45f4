/*
 * Adds indication for an interaction source to a modifier, choosing a node element or a composed
 * fallback by the indication's type. Field a holds a static local seeded with a default indication
 * provider.
 */
package androidx.compose.foundation;

import unnamed.ComposedModifiers;
import unnamed.DefaultProviders;
import unnamed.IndicationComposition;
import unnamed.IndicationNodeSpec;
import unnamed.IndicationSpec;
import unnamed.InteractionSourceState;
import unnamed.StaticLocal;
import unnamed.UiModifier;

public abstract class c {
    public static final StaticLocal a = new StaticLocal(DefaultProviders.INDICATION);

    public static final UiModifier a(UiModifier modifier, InteractionSourceState interactionSource, IndicationSpec indication) {
        // A null indication returns the modifier untouched.
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof IndicationNodeSpec) {
            return modifier.then(new IndicationModifierElement(interactionSource, (IndicationNodeSpec) indication));
        }
        return ComposedModifiers.composed(modifier, new IndicationComposition(3, indication, interactionSource));
    }
}
