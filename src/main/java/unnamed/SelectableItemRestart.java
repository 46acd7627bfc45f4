/*
 * Captures a selectable row's label, selected flag and click action, so a later call with a
 * composer draws the same row again through SettingsScreens.drawSelectableItem. The second
 * argument is ignored, and the stored changed bits go on with their lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of SettingsScreens.drawSelectableItem. */
public final class SelectableItemRestart implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public SelectableItemRestart(String label, boolean selected, Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsScreens.drawSelectableItem(label, selected, onClick, (cp) composer, hq.J(changed | 1));
        return Unit.INSTANCE;
    }
}
