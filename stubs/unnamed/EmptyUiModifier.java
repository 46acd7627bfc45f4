// Stands in for Modifier.Companion as foundation/a.java names it (the same object as ry0.b).
package unnamed;

import androidx.compose.ui.Modifier;

public interface EmptyUiModifier extends Modifier {
    EmptyUiModifier INSTANCE = ry0.b;
}
