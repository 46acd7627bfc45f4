// Stands in for kotlin.ResultKt.throwOnFailure (public in the stdlib's bytecode only).
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
