// Stands in for painterResource, rememberScrollState and Modifier.verticalScroll as HomeScreenContent names them (h51 is their R8 class).
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

public final class UiHelpers {
    public static ImagePainter painterResource(int resId, cp composer) {
        return new ImagePainter(resId);
    }

    public static ScrollState rememberScrollState(cp composer) {
        Object state = composer.H();
        // This uses plain remember, whereas Compose keeps the scroll position with
        // rememberSaveable, so here it does not outlive recreation.
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = new ScrollState();
            composer.c0(state);
        }
        return (ScrollState) state;
    }

    /** A vertical scrolling container (foundation's a.h). */
    public static Modifier verticalScroll(uy0 modifier, ScrollState state) {
        return (Modifier) androidx.compose.foundation.a.h((Modifier) modifier, state, ScrollOrientation.Vertical, true, null, null, false,
                null, null);
    }
}
