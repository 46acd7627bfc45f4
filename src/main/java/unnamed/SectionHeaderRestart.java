package unnamed;

import kotlin.Unit;

/** Kind 1: the restart lambda of SettingsScreens.drawSectionHeader. */
public final class SectionHeaderRestart implements ld0 {
    public final int changed;
    public final String text;

    public SectionHeaderRestart(int changed, int kind, String text) {
        this.changed = changed;
        this.text = text;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        SettingsScreens.drawSectionHeader(text, (cp) composer, hq.J(changed | 1));
        return Unit.INSTANCE;
    }
}
