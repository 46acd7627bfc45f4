// Stands in for Compose UI's AndroidView(factory, modifier, update) under its R8 name a.b: the view factory makes is the node.
package androidx.compose.ui.viewinterop;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ViewNodesKt;

import kotlin.jvm.functions.Function1;

import unnamed.cp;
import unnamed.uy0;

public final class a {
    /** factory takes the Context; update (null here) is not run by the stand-in. */
    public static void b(Function1 factory, uy0 modifier, Function1 update, cp composer, int changed) {
        ViewNodesKt.ViewNode((Function1) factory, (Modifier) modifier, null, null, composer, 0, 12);
    }
}
