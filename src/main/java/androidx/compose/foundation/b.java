/*
 * Composed-modifier factory used by a.c when a non-node indication comes without an interaction
 * source. On each invoke it remembers one InteractionSourceState at its group position. It then
 * chains the indication from c.a ahead of a ClickableElement that shares that source.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import unnamed.ComposerState;
import unnamed.EmptyUiModifier;
import unnamed.IndicationSpec;
import unnamed.InteractionSourceState;
import unnamed.SemanticRole;
import unnamed.UiModifier;

public final class b extends Lambda implements Function3 {
    /**
     * Click arguments captured from a.c and passed unchanged on every invoke.
     */
    public final IndicationSpec e;
    public final boolean f;
    public final String g;
    public final SemanticRole h;
    public final Function0 i;

    public b(IndicationSpec indication, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick) {
        super(3);
        this.e = indication;
        this.f = enabled;
        this.g = onClickLabel;
        this.h = role;
        this.i = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        UiModifier composed = (UiModifier) modifierArg;
        ComposerState composer = (ComposerState) composerArg;
        ((Number) changedArg).intValue();
        composer.startGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // The remembered value is empty only on first composition at this slot. The source is
        // therefore created once and reused across recompositions, so indication and click keep
        // seeing the same object.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new InteractionSourceState();
            composer.updateRememberedValue(remembered);
        }
        InteractionSourceState interactionSource = (InteractionSourceState) remembered;
        Object result = c.a(EmptyUiModifier.INSTANCE, interactionSource, this.e).then(new ClickableElement(interactionSource, null, this.f, this.g, this.h, this.i));
        composer.endGroup(false);
        return result;
    }
}
