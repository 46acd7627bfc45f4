// Stands in for the outlined Updater.set(Int, SetCompositeKeyHash) under its R8 name r61.r (KeyHashUpdates.apply holds it).
package unnamed;

public final class r61 {
    public static void r(int hash, cp composer, int value, a5 setter) {
        KeyHashUpdates.apply(hash, composer, value, setter);
    }
}
