// Stands in for the runtime's Updater.set under its R8 name uo1.j (Updaters.set holds it).
package unnamed;

public final class uo1 {
    public static void j(cp composer, a5 setter, Object value) {
        Updaters.set(composer, setter, value);
    }
}
