// Stands in for the R8 class h51 (merged statics): W kotlin.ResultKt.throwOnFailure; P painterResource, V rememberScrollState, X Modifier.verticalScroll (UiHelpers holds them).
package unnamed;

import androidx.compose.foundation.ScrollState;

public final class h51 {
    public static void W(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static z81 P(int resId, cp composer) {
        return UiHelpers.painterResource(resId, composer);
    }

    public static ScrollState V(cp composer) {
        return UiHelpers.rememberScrollState(composer);
    }

    public static uy0 X(uy0 modifier, ScrollState state) {
        return UiHelpers.verticalScroll(modifier, state);
    }
}
