// Stands in for the R8 static holder of foundation.gestures: ScrollingLogic's fling and raw scroll.
package androidx.compose.foundation.gestures;

import kotlin.coroutines.Continuation;
import unnamed.ScrollingLogic;

public final class a {
    public static Object a(ScrollingLogic logic, long velocity, Continuation continuation) {
        return logic.fling(velocity, continuation);
    }

    public static Object a(ScrollingLogic logic, long delta) {
        return logic.performRawScroll(delta);
    }
}
