// Stands in for the R8 class tu1 (merged stdlib statics): t is CharSequence.contains(other, ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class tu1 {
    public static boolean t(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
