/*
 * Converts each platform insets object to InsetsCompat, passes it to the listener and returns the
 * listener's result converted back to platform form. lastInsets is the last compat value recorded.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final InsetsListener listener;
    public InsetsCompat lastInsets;
    public final View view;

    public WindowInsetsApplier(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsCompat compatInsets = InsetsCompat.fromPlatform(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        InsetsListener listener = this.listener;
        // Below API 30, insets equal to lastInsets go straight to the listener, skipping the store
        // and the requestApplyInsets call below.
        if (i < 30) {
            InsetsAnimationDispatch.dispatch(windowInsets, this.view);
            if (compatInsets.equals(this.lastInsets)) {
                return listener.onApplyInsets(view, compatInsets).toPlatform();
            }
        }
        this.lastInsets = compatInsets;
        InsetsCompat result = listener.onApplyInsets(view, compatInsets);
        if (i >= 30) {
            return result.toPlatform();
        }
        int initFlag = ViewCompatInit.INIT_FLAG;
        // Reached only below API 30, after the insets changed.
        InsetsRequests.requestApplyInsets(view);
        return result.toPlatform();
    }
}
