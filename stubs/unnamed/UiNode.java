// Stands in for the ComposeUiNode interface as HomeScreenContent names it: COMPANION is only null-checked.
package unnamed;

public final class UiNode {
    public static final UiNode COMPANION = new UiNode();
}
