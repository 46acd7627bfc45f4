// Stands in for androidx.core.view.WindowInsetsCompat.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.Objects;

public final class InsetsCompat {
    private final WindowInsets insets;

    private InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * The view is ignored here, unlike androidx.core's WindowInsetsCompat, which takes root insets
     * and bounds from an attached view.
     */
    public static InsetsCompat fromPlatform(WindowInsets insets, View view) {
        return new InsetsCompat(insets);
    }

    public WindowInsets toPlatform() {
        return insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsCompat && Objects.equals(insets, ((InsetsCompat) other).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
