// Stands in for the insets-padding factory as HomeScreenContent names it (d6 is its R8 name).
package unnamed;

public class InsetsSides extends d6 {
    public InsetsSides(int arity, int kind) {
        super(arity, kind);
    }
}
