package unnamed;

import kotlin.Unit;

/** Restart lambda of SettingsScreens.drawSwitchRow. */
public final class SwitchRowRestart implements ld0 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final hd0 onToggle;
    public final int changed;

    public SwitchRowRestart(String title, String subtitle, boolean checked, hd0 onToggle, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        SettingsScreens.drawSwitchRow(title, subtitle, checked, onToggle, (cp) composer, hq.J(changed | 1));
        return Unit.INSTANCE;
    }
}
