// Stands in for Compose's Alignment.Horizontal as HomeScreenContent names it (zf is its R8 name).
package unnamed;

public class HorizontalAlignment extends zf {
    public HorizontalAlignment(float bias) {
        super(bias);
    }
}
