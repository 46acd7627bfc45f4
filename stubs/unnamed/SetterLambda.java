// Stands in for ComposeUiNode's setters (SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash) as the decompiled Java names them; a5 is their R8 class.
package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNodeView;
import androidx.compose.ui.node.ViewNodesKt;

import kotlin.Unit;

public final class SetterLambda extends a5 {
    public final int kind;

    public SetterLambda(int kind) {
        this.kind = kind;
    }

    /** Kinds 1 and 3 (the locals and the key hash) change nothing in a view. */
    @Override
    public Object invoke(Object node, Object value) {
        switch (kind) {
            case 0:
                ViewNodesKt.applyModifier((View) node, (Modifier) value);
                break;
            case 2:
                ((LayoutNodeView) node).setPolicy((MeasurePolicy) value);
                break;
            case 4:
                return 0;
        }
        return Unit.INSTANCE;
    }
}
