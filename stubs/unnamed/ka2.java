// Stands in for the R8 class ka2 (merged statics); N is the runtime's rememberComposableLambda (ComposeHelpers.composableLambda).
package unnamed;

public final class ka2 {
    public static fo N(int key, Object block, cp composer) {
        return ComposeHelpers.composableLambda(key, block, composer);
    }
}
