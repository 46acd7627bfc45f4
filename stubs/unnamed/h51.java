// Provisional (the ui helper owns h51, an R8 holder): h51.W = kotlin.ResultKt.throwOnFailure.
package unnamed;

public final class h51 {
    public static void W(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
