// Provisional (the ui helper owns FlingHandler): foundation's FlingBehavior.
package unnamed;

public interface FlingHandler {
}
