// Stands in for material3's Switch under its R8 name a.a (R8 folded its $default): a Switch view that shows checked and asks onCheckedChange.
package androidx.compose.material3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.Switch;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.cp;
import unnamed.mw1;
import unnamed.ry0;
import unnamed.to;
import unnamed.uy0;
import unnamed.wg;

public final class a {
    /** A null modifier and enabled false are placeholders: the switch is enabled. */
    public static void a(boolean checked, Function1 onCheckedChange, uy0 modifier, boolean enabled, mw1 colors, cp composer, int changed) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Modifier materialized = wg.F(composer, modifier != null ? modifier : ry0.b);
        composer.V();
        if (composer.O) {
            composer.l(() -> new SwitchView(context));
        } else {
            composer.f0();
        }
        composer.apply(materialized, (Function2) to.d);
        composer.apply(checked, (SwitchView view, Boolean value) -> {
            view.setChecked(value);
            return Unit.INSTANCE;
        });
        composer.apply(onCheckedChange, (SwitchView view, Function1 value) -> {
            view.onCheckedChange = value;
            return Unit.INSTANCE;
        });
        composer.apply(colors, (SwitchView view, mw1 value) -> {
            int[][] states = {{android.R.attr.state_checked}, {}};
            view.setThumbTintList(new ColorStateList(states, new int[] {(int) (value.colors[0] >>> 32), (int) (value.colors[2] >>> 32)}));
            view.setTrackTintList(new ColorStateList(states, new int[] {(int) (value.colors[1] >>> 32), (int) (value.colors[3] >>> 32)}));
            return Unit.INSTANCE;
        });
        composer.p(true);
    }

    /** A tap asks onCheckedChange for the other state; the switch shows what the composition passes. */
    static final class SwitchView extends Switch {
        Function1 onCheckedChange;

        SwitchView(Context context) {
            super(context);
        }

        @Override
        public void toggle() {
            onCheckedChange.invoke(!isChecked());
        }
    }
}
