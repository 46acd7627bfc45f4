// Stands in for the R8 class cp (the runtime Composer merged with ComposerImpl): its short names over the runtime's members.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;

public abstract class cp implements androidx.compose.runtime.Composer, ComposerState {
    /** Whether the current group is being inserted; always equal to Composer.inserting. */
    public boolean O;
    /** The compound key hash of the current group; always equal to Composer.compoundKeyHash. */
    public int P;

    @Override
    public abstract ug1 endRestartGroup();

    public final cp T(int key) {
        startRestartGroup(key);
        return this;
    }

    public final boolean K(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    public final void N() {
        skipToGroupEnd();
    }

    public final ug1 r() {
        return endRestartGroup();
    }

    public final void S(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final boolean g(Object value) {
        return changed(value);
    }

    public final boolean i(Object value) {
        return changedInstance(value);
    }

    public final boolean h(boolean value) {
        return changed(value);
    }

    public final boolean e(int value) {
        return changed(value);
    }

    public final Object H() {
        return rememberedValue();
    }

    public final void c0(Object value) {
        updateRememberedValue(value);
    }

    public final Object k(CompositionLocal<?> key) {
        return consume(key);
    }

    public final CompositionLocalMap m() {
        return getCurrentCompositionLocalMap();
    }

    public final void V() {
        startReusableNode();
    }

    public final void l(Function0<?> factory) {
        createNode(factory);
    }

    public final void f0() {
        useNode();
    }

    @Override
    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    @Override
    public final void endGroup(boolean isNode) {
        p(isNode);
    }
}
