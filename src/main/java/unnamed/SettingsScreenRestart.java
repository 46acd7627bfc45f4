package unnamed;

import kotlin.Unit;

/** Kind 1: the restart lambda of SettingsScreens.drawSettingsScreen. */
public final class SettingsScreenRestart implements ld0 {
    public final hd0 onNavigate;
    public final int changed;

    public SettingsScreenRestart(hd0 onNavigate, int changed, int kind) {
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        SettingsScreens.drawSettingsScreen(onNavigate, (cp) composer, hq.J(changed | 1));
        return Unit.INSTANCE;
    }
}
