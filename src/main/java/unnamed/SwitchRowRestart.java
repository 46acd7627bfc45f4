/*
 * Captures every argument of one switch row, so invoking it with a composer redraws that row
 * through SettingsScreens.drawSwitchRow. These are the title, subtitle, checked flag and toggle
 * callback. Because checked is captured, a redraw through this object shows the value held when it
 * was made. The second argument is ignored, and the changed bits gain their lowest bit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of SettingsScreens.drawSwitchRow. */
public final class SwitchRowRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onToggle;
    public final int changed;

    public SwitchRowRestart(String title, String subtitle, boolean checked, Function1 onToggle, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsScreens.drawSwitchRow(title, subtitle, checked, onToggle, (cp) composer, hq.J(changed | 1));
        return Unit.INSTANCE;
    }
}
