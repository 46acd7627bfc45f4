// Stands in for ComposeUiNode.Companion under its R8 name to: b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash.
package unnamed;

public final class to {
    public static final np b = UiNodeSetters.CONSTRUCTOR;
    public static final a5 d = UiNodeSetters.SET_MODIFIER;
    public static final a5 e = UiNodeSetters.SET_LOCALS;
    public static final a5 f = UiNodeSetters.SET_MEASURE_POLICY;
    public static final a5 g = UiNodeSetters.SET_KEY_HASH;
}
