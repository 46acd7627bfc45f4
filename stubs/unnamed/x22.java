// Stands in for the runtime's LaunchedEffect (R8 class x22) with the arguments in the decompiled order.
package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

public final class x22 {
    public static void e(cp composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void f(Object key1, Object key2, Function2 block, cp composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
