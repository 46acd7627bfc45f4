package unnamed;

import kotlin.Unit;

/** Kind 0: the restart lambda of SettingsScreens.drawCard. */
public final class CardRestart implements ld0 {
    public final fo content;
    public final int changed;

    public CardRestart(fo content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        SettingsScreens.drawCard(content, (cp) composer, hq.J(changed | 1));
        return Unit.INSTANCE;
    }
}
