// Stands in for androidx.compose.ui.graphics.Brush as the decompiled Java names it: it fills the drawable a background view gets.
package unnamed;

import android.graphics.drawable.GradientDrawable;

public abstract class PaintBrush {
    public abstract void applyTo(GradientDrawable drawable);
}
