// Stands in for foundation's FlingBehavior as foundation/a.java names it.
package unnamed;

/**
 * It has no performFling, unlike FlingBehavior.
 */
public interface FlingHandler {
}
