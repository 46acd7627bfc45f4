/*
 * Keeps a section header's text so that invoking it with a composer redraws that header through
 * SettingsScreens.drawSectionHeader, with the stored changed bits passed on with their lowest bit
 * set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the restart lambda of SettingsScreens.drawSectionHeader. */
public final class SectionHeaderRestart implements Function2 {
    public final int changed;
    public final String text;

    public SectionHeaderRestart(int changed, int kind, String text) {
        this.changed = changed;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsScreens.drawSectionHeader(text, (cp) composer, hq.J(changed | 1));
        return Unit.INSTANCE;
    }
}
