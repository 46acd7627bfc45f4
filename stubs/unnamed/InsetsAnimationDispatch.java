// Stands in for androidx.core's ViewCompat.Api21Impl.callCompatInsetsAnimationCallback.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsAnimationDispatch {
    public static void dispatch(WindowInsets insets, View view) {
        // The app installs no insets-animation callback, so there is none to call.
    }
}
