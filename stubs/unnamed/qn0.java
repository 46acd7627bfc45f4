// Stands in for the R8 class qn0 (merged statics): I = launch$default, R = requireLayoutNode, c = Color(Long), s = Color.compositeOver.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class qn0 {
    public static Job I(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static LayoutNode R(lw1 node) {
        return node.getLayoutNode();
    }

    public static long c(long argb) {
        return ColorFactory.fromArgb(argb);
    }

    /** color drawn over background, source-over in sRGB. */
    public static long s(long color, long background) {
        // Assumes both colours are packed 8-bit sRGB; the real compositeOver first converts the
        // colour to the background's colour space.
        float fa = (color >>> 56) / 255f;
        float ba = (background >>> 56) / 255f;
        float a = fa + ba * (1 - fa);
        long argb = (long) Math.round(a * 255) << 24;
        for (int shift = 32; shift < 56; shift += 8) {
            float mixed = a == 0 ? 0 : ((color >>> shift & 0xFF) * fa + (background >>> shift & 0xFF) * ba * (1 - fa)) / a;
            argb |= (long) Math.round(mixed) << (shift - 32);
        }
        return argb << 32;
    }
}
