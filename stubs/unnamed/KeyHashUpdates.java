// Stands in for the outlined body of the runtime's Updater.set(Int, SetCompositeKeyHash) as HomeScreenContent names it (r61.r).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KeyHashUpdates {
    public static void apply(int hash, cp composer, int value, a5 setter) {
        composer.c0(hash);
        composer.apply(value, (Function2) setter);
    }
}
