// Stands in for the boxed TextAlign value class under its R8 name cy1 (3 is Center).
package unnamed;

public final class cy1 {
    public final int a;

    public cy1(int value) {
        this.a = value;
    }
}
