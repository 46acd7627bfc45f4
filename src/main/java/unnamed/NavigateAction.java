/*
 * Wraps a drawer click as a no-argument Kotlin function. Invoking it passes the stored title and
 * route to navigate and returns Unit, so it can be used wherever a click callback is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A drawer click that opens a page: kind 0 a tool tile, kind 1 a policy link; navigate gets (title, route). */
public final class NavigateAction implements Function0 {
    public final Function2 navigate;
    public final String title;
    public final String route;

    public NavigateAction(Function2 navigate, String title, String route, int kind) {
        this.navigate = navigate;
        this.title = title;
        this.route = route;
    }

    @Override
    public Object invoke() {
        // The result of navigate is discarded; callers always get Unit.
        navigate.invoke(title, route);
        return Unit.INSTANCE;
    }
}
