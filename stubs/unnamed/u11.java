// Stands in for material3's ModalDrawerSheet under its R8 name u11.b (R8 folded its $default): a column on the container colour.
package unnamed;

import androidx.compose.foundation.layout.LayoutKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class u11 {
    /** 0L colours, a null shape and null insets are the defaults (surface, rectangle, none). */
    public static void b(int changed, long containerColor, long contentColor, ComposableLambda content, cp composer, uy0 modifier, OutlineShape drawerShape,
            Object windowInsets) {
        long color = containerColor != 0L ? containerColor : ((mm) composer.k(nm.a)).p;
        Modifier sheet = (Modifier) androidx.compose.foundation.a.b((Modifier) modifier, color, drawerShape != null ? drawerShape : hh1.a);
        CardScope scope = new CardScope() {
        };
        Function3<Object, Object, Object, Object> body = (Function3) content;
        // contentColor and windowInsets go unused; the real sheet provides the content colour to
        // its children and pads by the insets.
        LayoutKt.Column(sheet, null, null, (columnScope, c, ch) -> {
            body.invoke(scope, c, 6);
            return Unit.INSTANCE;
        }, composer, 0, 6);
    }
}
