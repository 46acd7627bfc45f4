// Stands in for Compose's Arrangement.Vertical as HomeScreenContent names it (pc is its R8 name).
package unnamed;

public interface VerticalArrangement extends pc {
}
