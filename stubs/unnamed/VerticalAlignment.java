// Stands in for Compose's Alignment.Vertical as HomeScreenContent names it (ag is its R8 name).
package unnamed;

public class VerticalAlignment extends ag {
    public VerticalAlignment(float bias) {
        super(bias);
    }
}
