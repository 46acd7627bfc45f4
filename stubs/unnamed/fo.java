// Stands in for the runtime's ComposableLambda interface under its R8 name fo (ComposableLambda is the same type).
package unnamed;

public interface fo extends ld0 {
}
