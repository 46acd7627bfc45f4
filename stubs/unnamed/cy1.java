// Stands in for the boxed TextAlign value class under its R8 name cy1 (3 is Center); the stand-in's Text does not align its text, so the value is not kept.
package unnamed;

public final class cy1 {
    public cy1(int value) {
    }
}
