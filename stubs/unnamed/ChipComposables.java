// Stands in for a material3 chip (R8 folded its $default): a clickable box with the label content.
package unnamed;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.foundation.layout.LayoutKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChipComposables {
    /** A null modifier, enabled false and the null icons are placeholders. */
    public static void chip(ComposableLambda label, Function0 onClick, UiModifier modifier, boolean enabled, Object leadingIcon, Object colors,
            Composer composer, int changed) {
        // Always clickable; enabled, leadingIcon and colors are ignored, unlike material3's chips.
        Modifier chip = androidx.compose.foundation.layout.a.j(FoundationKt.clickable(modifier != null ? (Modifier) modifier : ry0.b, true, onClick),
                12f, 6f);
        LayoutKt.Box(chip, null, (scope, c, ch) -> {
            label.invoke(c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 2);
    }
}
