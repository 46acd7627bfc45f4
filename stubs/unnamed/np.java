// Stands in for ComposeUiNode.Constructor's type under its R8 name np (NodeFactory holds it).
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class np implements Function0<Object> {
}
