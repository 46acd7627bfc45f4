/*
 * Adds no behaviour of its own; onSelect and kind go straight to CallbackAction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** CallbackAction kind 0 (the home tab) under the name ComposeContent gives it. */
public final class WrappedCallback extends CallbackAction {
    public WrappedCallback(Function1 onSelect, int kind) {
        super(onSelect, kind);
    }
}
