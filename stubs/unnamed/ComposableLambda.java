// Stands in for the runtime's androidx.compose.runtime.internal.ComposableLambda as the decompiled Java names it.
package unnamed;

public interface ComposableLambda extends fo {
}
