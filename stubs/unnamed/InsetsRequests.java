// Stands in for androidx.core.view.ViewCompat.requestApplyInsets.
package unnamed;

import android.view.View;

public final class InsetsRequests {
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
