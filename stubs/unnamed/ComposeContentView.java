// Stands in for Compose UI's ComposeView: a FrameLayout whose content is composed into child views while it is attached.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComposeContentView extends FrameLayout {
    private final Composer composer = new Composer(this);
    private Function2<? super androidx.compose.runtime.Composer, ? super Integer, ?> content;

    public ComposeContentView(Context context) {
        super(context);
    }

    /** Only the default: every view composes on its own composer. */
    public void setParentCompositionContext(CompositionContext parent) {
    }

    public void setContent(Function2<? super androidx.compose.runtime.Composer, ? super Integer, ?> content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }

    private void compose() {
        Function2<? super androidx.compose.runtime.Composer, ? super Integer, ?> content = this.content;
        // Only LocalContext is provided, unlike ComposeView, which also provides configuration,
        // lifecycle owner, view, density and other locals.
        ProvidedValue<Context> context = AndroidCompositionLocals_androidKt.b.provides(getContext());
        composer.setContent((androidx.compose.runtime.Composer c, Integer changed) -> {
            c.startProvider(context);
            content.invoke(c, changed);
            c.endProvider();
            return Unit.INSTANCE;
        });
    }
}
