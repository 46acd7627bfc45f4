/*
 * Keeps a navigation row's label and click action so that a later call with a composer draws the
 * same row again through SettingsScreens.drawNavigationRow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 1: the restart lambda of SettingsScreens.drawNavigationRow. */
public final class NavigationRowRestart implements Function2 {
    public final int changed;
    public final Function0 onClick;
    public final String label;

    public NavigationRowRestart(int changed, int kind, Function0 onClick, String label) {
        this.changed = changed;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is not read. The stored changed bits go on with their lowest bit
        // set, through hq.J.
        SettingsScreens.drawNavigationRow(label, onClick, (cp) composer, hq.J(changed | 1));
        return Unit.INSTANCE;
    }
}
