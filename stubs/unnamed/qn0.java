// Provisional (the ui helper owns qn0, an R8 holder): qn0.I = launch$default, qn0.R = requireLayoutNode.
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
}
