// Stands in for foundation-layout's BoxScopeInstance under its R8 name b: a is Modifier.align(alignment) in a Box.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.bg;
import unnamed.uy0;

public final class b {
    public static Modifier a(uy0 modifier, bg alignment) {
        return ((Modifier) modifier).then(new AlignElement(alignment));
    }
}
