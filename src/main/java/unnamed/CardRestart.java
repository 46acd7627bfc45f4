package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: the restart lambda of SettingsScreens.drawCard. */
public final class CardRestart implements Function2 {
    public final ComposableLambda content;
    public final int changed;

    public CardRestart(ComposableLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsScreens.drawCard(content, (cp) composer, hq.J(changed | 1));
        return Unit.INSTANCE;
    }
}
