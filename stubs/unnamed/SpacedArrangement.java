// Stands in for Compose's Arrangement.SpacedAligned as HomeScreenContent names it (rc is its R8 name).
package unnamed;

public class SpacedArrangement extends rc {
    public SpacedArrangement(float space, boolean rtlMirror, a5 alignment) {
        super(space, rtlMirror, alignment);
    }
}
