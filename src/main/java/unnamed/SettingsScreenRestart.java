/*
 * Stores the settings screen's navigation callback, so a later call with a composer redraws the
 * whole screen through SettingsScreens.drawSettingsScreen. The stored changed bits go on with
 * their lowest bit set, and the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 1: the restart lambda of SettingsScreens.drawSettingsScreen. */
public final class SettingsScreenRestart implements Function2 {
    public final Function1 onNavigate;
    public final int changed;

    public SettingsScreenRestart(Function1 onNavigate, int changed, int kind) {
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsScreens.drawSettingsScreen(onNavigate, (cp) composer, hq.J(changed | 1));
        return Unit.INSTANCE;
    }
}
