// Stands in for ComposeUiNode.Constructor as the decompiled Java names it: it makes the layout node, here a LayoutNodeView.
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNodeView;

public final class NodeFactory extends np {
    /** The LocalContext of the composition; materialize, which always runs just before a node is made, sets it. */
    static Context context;

    @Override
    public Object invoke() {
        return new LayoutNodeView(context);
    }
}
