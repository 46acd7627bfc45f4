// Stands in for foundation's OverscrollEffect as foundation/a.java names it.
package unnamed;

public interface OverscrollHandler {
}
