// Stands in for foundation-layout's FlowRow as HomeScreenContent calls it (hq.i): the Kotlin FlowRow, its content given a SectionScope.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StringUtils {
    /** The stand-in wraps by width: itemVerticalAlignment, maxItemsInEachRow and maxLines are not applied. */
    public static void flowRow(uy0 modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            ag itemVerticalAlignment, int maxItemsInEachRow, int maxLines, ComposableLambda content, cp composer, int changed, int mask) {
        SectionScope scope = new SectionScope() {
        };
        Function3<Object, Object, Object, Object> body = (Function3) content;
        LayoutKt.FlowRow((Modifier) modifier, horizontalArrangement, verticalArrangement, (flowRowScope, c, ch) -> {
            // The content receives this new scope, not the FlowRowScope that FlowRow passes in.
            body.invoke(scope, c, ch);
            return Unit.INSTANCE;
        }, composer, 0, mask & 7);
    }
}
