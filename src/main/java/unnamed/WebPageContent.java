/*
 * Serves two roles chosen by kind: kind 3 redraws a web page for a stored url and back action,
 * while the other kind draws the card listing SettingsScreens.policyLinks. The two constructors
 * fill first and second with different types, so the kind must match the constructor used or the
 * casts in invoke fail.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 3: the restart lambda of SettingsScreens.drawWebPage. Kind 4: the "অ্যাপ" card, a row per policy page. */
public final class WebPageContent implements Function2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public WebPageContent(String url, Function0 onBack, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = url;
        this.second = onBack;
    }

    /** context is kept for the card's rows, which here only navigate. */
    public WebPageContent(Context context, Function1 onNavigate, int kind) {
        this.kind = kind;
        this.changed = 0;
        this.first = context;
        this.second = onNavigate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        cp composer = (cp) composerArg;
        // Kind 3 carries its own changed bits and never reaches the composer.K test.
        if (kind == 3) {
            SettingsScreens.drawWebPage((String) first, (Function0) second, composer, hq.J(changed | 1));
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedArg;
        // When composer.K answers false, no rows are drawn and composer.N is called.
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            // Each row opens its page: onNavigate gets the page's slug (the second of the pair).
            for (Pair link : (List<Pair>) SettingsScreens.policyLinks) {
                // Rows follow the order of policyLinks, and each passes 0 as its changed bits.
                SettingsScreens.drawNavigationRow((String) link.getFirst(), new BoundCallback(6, (Function1) second, link.getSecond()), composer, 0);
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
