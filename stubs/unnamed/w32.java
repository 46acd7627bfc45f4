// Stands in for kotlin.Unit under its R8 name w32: a is Unit.INSTANCE itself.
package unnamed;

import kotlin.Unit;

public final class w32 {
    public static final Unit a = Unit.INSTANCE;
}
