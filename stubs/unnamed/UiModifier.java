// Stands in for androidx.compose.ui.Modifier as the decompiled Java names it: the Kotlin Modifier extends it, so every modifier is one.
package unnamed;

import androidx.compose.ui.Modifier;

public interface UiModifier extends uy0 {
    default UiModifier then(UiModifier other) {
        return ((Modifier) this).then((Modifier) other);
    }

    /** then under its R8 name. */
    default UiModifier d(uy0 other) {
        return then((UiModifier) other);
    }
}
