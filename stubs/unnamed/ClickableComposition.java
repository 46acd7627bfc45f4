// Stands in for the composed factory of foundation's Modifier.clickable(enabled, onClickLabel, role, onClick): it reads LocalIndication and calls a.c.
package unnamed;

import androidx.compose.foundation.a;
import androidx.compose.foundation.c;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableComposition implements Function3<Object, Object, Object, Object> {
    private final boolean enabled;
    private final String onClickLabel;
    private final Function0 onClick;

    public ClickableComposition(boolean enabled, String onClickLabel, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }

    /** A node-based indication needs no interaction source; any other gets a remembered one. */
    @Override
    public Object invoke(Object modifier, Object composerArg, Object changed) {
        cp composer = (cp) composerArg;
        composer.S(-756081143);
        IndicationSpec indication = (IndicationSpec) composer.k(c.a);
        InteractionSourceState source = null;
        if (!(indication instanceof IndicationNodeSpec)) {
            Object remembered = composer.H();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new InteractionSourceState();
                composer.c0(remembered);
            }
            source = (InteractionSourceState) remembered;
        }
        // Role is always null, unlike foundation, which passes on the role given to clickable.
        Object result = a.c(EmptyUiModifier.INSTANCE, source, indication, enabled, onClickLabel, null, onClick);
        composer.p(false);
        return result;
    }
}
