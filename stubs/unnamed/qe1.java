// Stands in for material3's indeterminate LinearProgressIndicator under its R8 name qe1.c (parameters sorted by type): a horizontal ProgressBar.
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ViewNodesKt;

public final class qe1 {
    /** Only the modifier is taken; the colours, cap and gap are the view's own. */
    public static void c(float gapSize, int strokeCap, int changed, int mask, long color, long trackColor, cp composer, uy0 modifier) {
        ViewNodesKt.ViewNode(context -> {
            ProgressBar bar = new ProgressBar((Context) context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(true);
            return bar;
        }, (Modifier) modifier, null, null, composer, 0, 12);
    }
}
