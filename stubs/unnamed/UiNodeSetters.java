// Stands in for ComposeUiNode.Companion (its Constructor and setters) as the decompiled Java names it; to is its R8 name.
package unnamed;

public final class UiNodeSetters {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final SetterLambda SET_MODIFIER = new SetterLambda(0);
    public static final SetterLambda SET_LOCALS = new SetterLambda(1);
    public static final SetterLambda SET_MEASURE_POLICY = new SetterLambda(2);
    public static final SetterLambda SET_KEY_HASH = new SetterLambda(3);
}
