// Stands in for the runtime's Updater.set(value, block) as the decompiled Java calls it (uo1.j).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Updaters {
    public static void set(cp composer, a5 setter, Object value) {
        if (composer.O || !Intrinsics.areEqual(composer.H(), value)) {
            composer.c0(value);
            composer.apply(value, (Function2) setter);
        }
    }
}
