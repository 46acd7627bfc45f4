// Stands in for the runtime's ComposableLambdaImpl as the decompiled code builds it (key, block, tracked): it runs the real one.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableBlock implements ComposableLambda, Function3<Object, Object, Object, Object> {
    private final androidx.compose.runtime.internal.ComposableLambda lambda;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    ComposableBlock(androidx.compose.runtime.internal.ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    /** The form with a receiver scope, e.g. a card's content. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return lambda.invoke(scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }
}
