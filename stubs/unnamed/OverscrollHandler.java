// Provisional (the ui helper owns OverscrollHandler): foundation's OverscrollEffect.
package unnamed;

public interface OverscrollHandler {
}
