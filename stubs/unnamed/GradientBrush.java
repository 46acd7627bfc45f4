// Stands in for Compose's LinearGradient (Brush.linearGradient) as the decompiled Java names it; au0 is its R8 name.
package unnamed;

import android.graphics.drawable.GradientDrawable;

import java.util.List;

public class GradientBrush extends PaintBrush {
    private final List<? extends ColorValue> colors;

    /** end is the packed end Offset; Offset.Infinite (the default) runs the gradient corner to corner. */
    public GradientBrush(List colors, long end) {
        this.colors = colors;
    }

    @Override
    public void applyTo(GradientDrawable drawable) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (int) (colors.get(i).value >>> 32);
        }
        // end is ignored, so the gradient always spans the drawable corner to corner, even where a
        // LinearGradient would stop at a finite end offset.
        drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        drawable.setColors(argb);
    }
}
