// Stands in for the runtime's RecomposeScopeImpl (R8 name ug1): the scope a restart group returns, keeping its restart block.
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ug1 implements ScopeUpdateScope, RecomposeScope {
    /** The restart block; kept, though the composer always composes again from its root. */
    public Function2<? super androidx.compose.runtime.Composer, ? super Integer, ?> d;
    private final Composer composer;

    ug1(Composer composer) {
        this.composer = composer;
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        d = block;
    }

    @Override
    public void invalidate() {
        composer.invalidate();
    }
}
