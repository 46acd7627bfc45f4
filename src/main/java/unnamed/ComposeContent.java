/*
 * Draws several Compose screen parts through one Function2 object. Each constructor stores three
 * captured values in first, second and third and fixes kind, and invoke casts those fields back to
 * the types its branch expects. Kinds 0 and 2 and the default branch read the int in obj2 and pass
 * its low bit, and whether its low two bits differ from 2, to cpVar.K; when that returns false
 * they only call cpVar.N. Kinds 1 and 3 pass their values straight to SettingsScreens. Callbacks
 * are kept across calls through cpVar.H and cpVar.c0 and are rebuilt only when their inputs
 * change.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import com.tellelix.app.R;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function2 whose invoke body is chosen by kind. Kind 0 draws the navigation row, 1 and 3 forward to
 * SettingsScreens, 2 shows the category hint and chips, and any other kind shows the
 * notification switches.
 */
public final class ComposeContent implements Function2 {
    /**
     * Set by the constructor and never changed afterwards; it selects the invoke branch.
     */
    public final int kind;

    /**
     * Holds the Pair list in kinds 0, 1 and 3, the selected-set state in kind 2, and the
     * SharedPreferences in the default branch.
     */
    public final Object second;

    /**
     * Holds the callback in kinds 0 to 3 and the breakingOnly state in the default branch.
     */
    public final Object first;

    /**
     * Holds the selected NavTab in kind 0, a value passed through in kind 1, the sections state in
     * kind 2, the content Function2 in kind 3, and the notificationsEnabled state in the default
     * branch.
     */
    public final Object third;

    /**
     * Builds kind 1. The int argument is ignored, so any value gives the same object.
     */
    public ComposeContent(int i, Function1 first, Object third, List second) {
        this.kind = 1;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Compared with what cpVar.H returns. When they are equal, or when an input has changed, a
        // new callback is built and stored with cpVar.c0.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object unit = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (i) {
            case 0: {
                Iterable iterable = (List) second;
                NavTab selected = (NavTab) third;
                Function1 onSelect = (Function1) first;
                cp cpVar = (cp) obj;
                int intValue = (Integer) obj2;
                zf horizontalAlignment = f2.r;
                // For example, intValue 2 passes 0 and false to cpVar.K, and 3 passes 1 and true.
                // When K returns false the whole row is skipped and only cpVar.N runs.
                if (cpVar.K(intValue & 1, (intValue & 3) != 2)) {
                    uy0 rowModifier = androidx.compose.foundation.layout.c.b(wg.r(androidx.compose.foundation.layout.c.a,
                            new d6(3, 3)), 68.0F);
                    ag verticalAlignment = f2.o;
                    pk1 rowPolicy = ok1.a(tc.a, verticalAlignment, cpVar, 48);
                    int hash = cpVar.P;
                    CompositionLocalMap locals = cpVar.m();
                    uy0 materialized = wg.F(cpVar, rowModifier);
                    np nodeFactory = to.b;
                    // Every node here is emitted with the same steps: V, then l with the factory
                    // when cpVar.O is true or f0 otherwise, then uo1.j for policy, locals and
                    // modifier, with r61.r only when O is set or H differs from the saved P. Each
                    // such sequence is matched later by one p(true), and this row's is the last
                    // call in the branch.
                    cpVar.V();
                    if (cpVar.O) {
                        cpVar.l(nodeFactory);
                    } else {
                        cpVar.f0();
                    }
                    uo1.j(cpVar, to.f, rowPolicy);
                    uo1.j(cpVar, to.e, locals);
                    a5 setHash = to.g;
                    if (cpVar.O || !Intrinsics.areEqual(cpVar.H(), hash)) {
                        r61.r(hash, cpVar, hash, setHash);
                    }
                    uo1.j(cpVar, to.d, materialized);
                    // On each path through this method, every S call with a fixed key is followed
                    // by one p(false). The S call before the loop is closed by the p(false) after
                    // it, so a new branch needs its own matching pair.
                    cpVar.S(-1570330908);
                    // Each entry is cast to Pair, so the list may hold only Pairs or nulls;
                    // anything else throws ClassCastException.
                    for (Pair item : (Iterable<Pair>) iterable) {
                        ry0 modifier = ry0.b;
                        // A null entry marks the home slot. Other entries carry a NavTab first and
                        // an icon resource second.
                        if (item == null) {
                            // Center "home" button with a gradient circle.
                            cpVar.S(162260203);
                            // Weight 1 with fill set, as in the tab slots, so the home slot takes
                            // an equal share of the row.
                            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                            bg center = f2.i;
                            jx0 boxPolicy = bh.d(center, false);
                            int hash2 = cpVar.P;
                            CompositionLocalMap locals2 = cpVar.m();
                            uy0 materialized2 = wg.F(cpVar, element);
                            np nodeFactory2 = to.b;
                            cpVar.V();
                            if (cpVar.O) {
                                cpVar.l(nodeFactory2);
                            } else {
                                cpVar.f0();
                            }
                            a5 setPolicy = to.f;
                            uo1.j(cpVar, setPolicy, boxPolicy);
                            a5 setLocals = to.e;
                            uo1.j(cpVar, setLocals, locals2);
                            a5 setHash2 = to.g;
                            if (cpVar.O || !Intrinsics.areEqual(cpVar.H(), hash2)) {
                                r61.r(hash2, cpVar, hash2, setHash2);
                            }
                            a5 setModifier = to.d;
                            uo1.j(cpVar, setModifier, materialized2);
                            // A column inside the centered box, using the shared
                            // horizontalAlignment with tc.b.
                            wm columnPolicy = um.a(tc.b, horizontalAlignment, cpVar, 48);
                            int hash3 = cpVar.P;
                            CompositionLocalMap locals3 = cpVar.m();
                            uy0 materialized3 = wg.F(cpVar, modifier);
                            cpVar.V();
                            if (cpVar.O) {
                                cpVar.l(nodeFactory2);
                            } else {
                                cpVar.f0();
                            }
                            uo1.j(cpVar, setPolicy, columnPolicy);
                            uo1.j(cpVar, setLocals, locals3);
                            if (cpVar.O || !Intrinsics.areEqual(cpVar.H(), hash3)) {
                                r61.r(hash3, cpVar, hash3, setHash2);
                            }
                            uo1.j(cpVar, setModifier, materialized3);
                            // A 44-unit circle that gets a shadow from gq1.l with 6 and the circle
                            // shape, then a two-stop gradient background.
                            uy0 sized = androidx.compose.foundation.layout.c.f(modifier, 44.0F);
                            hk1 circle = ik1.a;
                            UiModifier shadowed = gq1.l(sized, 6.0F, circle, 28);
                            im[] colors = new im[2];
                            long startColor = qn0.c(4279925414L);
                            colors[0] = new im(startColor);
                            // accentColor first supplies the gradient's second stop and is later
                            // reused as the label color.
                            long accentColor = BrandColors.PRIMARY;
                            colors[1] = new im(accentColor);
                            List colorList = am0.D(colors);
                            UiModifier background = androidx.compose.foundation.a.a(shadowed, new au0(colorList, 9187343241974906880L),
                                    circle, 4);
                            // The stored WrappedCallback is reused unless onSelect changed or the
                            // slot is empty, so recomposing does not build a new callback each
                            // time.
                            boolean callbackChanged = cpVar.g(onSelect);
                            Object remembered = cpVar.H();
                            if (callbackChanged || remembered == empty) {
                                remembered = new WrappedCallback(onSelect, 0);
                                cpVar.c0(remembered);
                            }
                            uy0 clickable = androidx.compose.foundation.a.e(background, false, null, (Function0) remembered, 7);
                            jx0 iconBoxPolicy = bh.d(center, false);
                            int hash4 = cpVar.P;
                            CompositionLocalMap locals4 = cpVar.m();
                            uy0 materialized4 = wg.F(cpVar, clickable);
                            cpVar.V();
                            if (cpVar.O) {
                                cpVar.l(nodeFactory2);
                            } else {
                                cpVar.f0();
                            }
                            uo1.j(cpVar, setPolicy, iconBoxPolicy);
                            uo1.j(cpVar, setLocals, locals4);
                            if (cpVar.O || !Intrinsics.areEqual(cpVar.H(), hash4)) {
                                r61.r(hash4, cpVar, hash4, setHash2);
                            }
                            uo1.j(cpVar, setModifier, materialized4);
                            // The home icon is 22 units and tinted im.c. The same literal string
                            // serves as its description and as the label below it.
                            z81 painter = h51.P(R.drawable.ic_home, cpVar);
                            long iconTint = im.c;
                            di0.b(painter, "\u09aa\u09cd\u09b0\u099a\u09cd\u099b\u09a6",
                                    androidx.compose.foundation.layout.c.f(modifier, 22.0F), iconTint, cpVar, 3504, 0);
                            // Closes the icon box; the two p(true) calls after the label close the
                            // column and the outer box.
                            cpVar.p(true);
                            q02 q02Var = ((l32) cpVar.k(m32.a)).o;
                            // The label keeps BrandColors.PRIMARY when Home is the selected tab
                            // and otherwise takes the s color from nm.a. Each branch has its own S
                            // and p(false) pair.
                            if (selected == NavTab.Home) {
                                cpVar.S(-102611218);
                                cpVar.p(false);
                            } else {
                                cpVar.S(-102610023);
                                accentColor = ((mm) cpVar.k(nm.a)).s;
                                cpVar.p(false);
                            }
                            a02.b("\u09aa\u09cd\u09b0\u099a\u09cd\u099b\u09a6",
                                    androidx.compose.foundation.layout.a.m(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), accentColor, 0L,
                                    null, 0L, null, 0L, 0, false, 0, 0, q02Var, cpVar, 54, 0, 65528);
                            cpVar.p(true);
                            cpVar.p(true);
                            cpVar.p(false);
                        } else {
                            cpVar.S(163444868);
                            // In a non-null entry, first must be a NavTab and second a Number
                            // holding a drawable resource id.
                            NavTab tab = (NavTab) item.getFirst();
                            int iconRes = ((Number) item.getSecond()).intValue();
                            boolean isSelected = selected == tab;
                            long color;
                            // The selected tab uses color a from nm.a and the others use s. The
                            // same color tints the icon and the label.
                            if (isSelected) {
                                cpVar.S(-1103102567);
                                color = ((mm) cpVar.k(nm.a)).a;
                            } else {
                                cpVar.S(-1103101310);
                                color = ((mm) cpVar.k(nm.a)).s;
                            }
                            cpVar.p(false);
                            UiModifier weighted = new LayoutWeightElement(1.0F, true).d(androidx.compose.foundation.layout.c.b);
                            // The non-short-circuit | makes both cpVar.g and cpVar.e run on every
                            // pass. The callback is rebuilt when either onSelect or the tab's
                            // ordinal changed.
                            boolean argsChanged = cpVar.g(onSelect) | cpVar.e(tab.ordinal());
                            Object remembered2 = cpVar.H();
                            if (argsChanged || remembered2 == empty) {
                                // BoundCallback variant 5 captures onSelect together with this
                                // entry's tab.
                                remembered2 = new BoundCallback(5, onSelect, tab);
                                cpVar.c0(remembered2);
                            }
                            uy0 clickable2 = androidx.compose.foundation.a.e(weighted, false, null, (Function0) remembered2, 7);
                            wm columnPolicy2 = um.a(tc.c, horizontalAlignment, cpVar, 54);
                            int hash5 = cpVar.P;
                            CompositionLocalMap locals5 = cpVar.m();
                            uy0 materialized5 = wg.F(cpVar, clickable2);
                            np nodeFactory3 = to.b;
                            cpVar.V();
                            if (cpVar.O) {
                                cpVar.l(nodeFactory3);
                            } else {
                                cpVar.f0();
                            }
                            uo1.j(cpVar, to.f, columnPolicy2);
                            uo1.j(cpVar, to.e, locals5);
                            a5 setHash3 = to.g;
                            if (cpVar.O || !Intrinsics.areEqual(cpVar.H(), hash5)) {
                                r61.r(hash5, cpVar, hash5, setHash3);
                            }
                            uo1.j(cpVar, to.d, materialized5);
                            di0.b(h51.P(iconRes, cpVar), null, androidx.compose.foundation.layout.c.f(modifier, 23.0F),
                                    color, cpVar, 432, 0);
                            String str = tab.title;
                            // Copies the theme's o style and changes only the one argument picked
                            // by isSelected, cc0.k or cc0.h.
                            q02 style = q02.a(((l32) cpVar.k(m32.a)).o, 0L, 0L, isSelected ? cc0.k : cc0.h, null, 0L, 0L,
                                    null, 16777211);
                            a02.b(str, androidx.compose.foundation.layout.a.m(modifier, 0.0F, 3.0F, 0.0F, 0.0F, 13), color,
                                    0L, null, 0L, null, 0L, 0, false, 1, 0, style, cpVar, 48, 3072, 57336);
                            // An 18 by 3 bar under the label, colored BrandColors.ACCENT when selected and im.f
                            // otherwise.
                            bh.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.a.m(modifier,
                                    0.0F, 3.0F, 0.0F, 0.0F, 13), 18.0F, 3.0F), isSelected ? BrandColors.ACCENT : im.f, ik1.a(2.0F)),
                                    cpVar, 0);
                            cpVar.p(true);
                            cpVar.p(false);
                        }
                    }
                    // Closes the S group opened before the loop; the p(true) after it ends the row
                    // node.
                    cpVar.p(false);
                    cpVar.p(true);
                } else {
                    // Skip path: no row content is emitted.
                    cpVar.N();
                }
                return unit;
            }
            case 1: {
                // obj2 is ignored here, and the captured values go unchanged to drawOptionRow.
                List list = (List) second;
                Function1 onSelect = (Function1) first;
                cp cpVar = (cp) obj;
                SettingsScreens.drawOptionRow(list, third, onSelect, cpVar, hq.J(391));
                return unit;
            }
            case 2: {
                // In kind 2, second is the selected-set state, third the sections state and first
                // the toggle callback. a5.o below is shared by both rc spacings.
                MutableState selection = (MutableState) second;
                Function1 onToggle = (Function1) first;
                MutableState sections = (MutableState) third;
                cp cpVar = (cp) obj;
                int intValue = (Integer) obj2;
                a5 spacingAlignment = a5.o;
                if (cpVar.K(intValue & 1, (intValue & 3) != 2)) {
                    // An empty selection shows a fixed message. Otherwise the suffix is prefixed
                    // with toBanglaDigits of the set size, e.g. size 3 passes 3.
                    String text = ((Set) selection.getValue()).isEmpty()
                            ? "\u09b8\u09ac \u09ac\u09bf\u09ad\u09be\u0997\u09c7\u09b0 \u0996\u09ac\u09b0 \u0986\u09b8\u09ac\u09c7\u0964 \u09a8\u09bf\u09b0\u09cd\u09a6\u09bf\u09b7\u09cd\u099f \u09ac\u09bf\u09ad\u09be\u0997 \u099a\u09be\u0987\u09b2\u09c7 \u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8 (\u09ac\u09cd\u09b0\u09c7\u0995\u09bf\u0982 \u09a8\u09bf\u0989\u099c \u09b8\u09ac\u09b8\u09ae\u09af\u09bc \u0986\u09b8\u09ac\u09c7)\u0964"
                            : AppThemeKt.toBanglaDigits(((Set) selection.getValue()).size())
                            .concat("\u099f\u09bf \u09ac\u09bf\u09ad\u09be\u0997 \u09ac\u09c7\u099b\u09c7 \u09a8\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964 \u09ac\u09cd\u09b0\u09c7\u0995\u09bf\u0982 \u09a8\u09bf\u0989\u099c \u09b8\u09ac\u09b8\u09ae\u09af\u09bc \u0986\u09b8\u09ac\u09c7\u0964");
                    // The message uses the theme's o text style and the s color from nm.a.
                    q02 q02Var = ((l32) cpVar.k(m32.a)).o;
                    long textColor = ((mm) cpVar.k(nm.a)).s;
                    ry0 modifier = ry0.b;
                    a02.b(text, androidx.compose.foundation.layout.a.m(modifier, 14.0F, 12.0F, 14.0F, 0.0F, 8), textColor, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, q02Var, cpVar, 0, 0, 65528);
                    // The chips get 12 units of padding and 8-unit spacing on both axes.
                    // HomeScreenContent receives the callback and both state holders.
                    hq.i(androidx.compose.foundation.layout.a.i(modifier, 12.0F), new rc(8.0F, true, spacingAlignment),
                            new rc(8.0F, true, spacingAlignment), null, 0, 0,
                            ka2.N(774124905, new HomeScreenContent(onToggle, selection, sections), cpVar), cpVar, 1573302, 56);
                } else {
                    cpVar.N();
                }
                return unit;
            }
            case 3: {
                // obj2 is ignored here, and the captured values go unchanged to drawBottomSheet.
                List list = (List) second;
                Function1 onOptionSelected = (Function1) first;
                Function2 content = (Function2) third;
                cp cpVar = (cp) obj;
                SettingsScreens.drawBottomSheet(list, onOptionSelected, content, cpVar, hq.J(1));
                return unit;
            }
            default: {
                // In the default branch, second is the SharedPreferences, third the
                // notificationsEnabled state and first the breakingOnly state.
                SharedPreferences sharedPreferences = (SharedPreferences) second;
                MutableState notificationsEnabled = (MutableState) third;
                MutableState breakingOnly = (MutableState) first;
                cp cpVar = (cp) obj;
                int intValue = (Integer) obj2;
                if (cpVar.K(intValue & 1, (intValue & 3) != 2)) {
                    // The subtitle follows notificationsEnabled, with one literal for on and
                    // another for off.
                    String text = ((Boolean) notificationsEnabled.getValue()).booleanValue()
                            ? "\u09a8\u09a4\u09c1\u09a8 \u0996\u09ac\u09b0 \u09aa\u09cd\u09b0\u0995\u09be\u09b6 \u09b9\u09b2\u09c7\u0987 \u099c\u09be\u09a8\u09be\u09ac\u09c7"
                            : "\u09ac\u09a8\u09cd\u09a7 \u0986\u099b\u09c7";
                    boolean booleanValue = (Boolean) notificationsEnabled.getValue();
                    // Each PreferenceToggle is rebuilt only when the SharedPreferences object
                    // changed or the slot is empty, and a different state object alone does not
                    // rebuild it. Variant 1 wraps notificationsEnabled, and variant 2 wraps
                    // breakingOnly.
                    boolean prefsChanged = cpVar.i(sharedPreferences);
                    Object remembered = cpVar.H();
                    if (prefsChanged || remembered == empty) {
                        remembered = new PreferenceToggle(sharedPreferences, notificationsEnabled, 1);
                        cpVar.c0(remembered);
                    }
                    SettingsScreens.drawSwitchRow("\u09a8\u09a4\u09c1\u09a8 \u0996\u09ac\u09b0\u09c7\u09b0 \u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8",
                            text, booleanValue, (Function1) remembered, cpVar, 6);
                    // The j5.b call with nm.a's B color and the second switch row appear only
                    // while notifications are enabled. When they are off only the S key runs, and
                    // both paths share the p(false) that follows.
                    if ((Boolean) notificationsEnabled.getValue()) {
                        cpVar.S(98162700);
                        j5.b(null, 0.0F, ((mm) cpVar.k(nm.a)).B, cpVar, 0, 3);
                        boolean booleanValue2 = (Boolean) breakingOnly.getValue();
                        boolean prefsChanged2 = cpVar.i(sharedPreferences);
                        Object remembered2 = cpVar.H();
                        if (prefsChanged2 || remembered2 == empty) {
                            remembered2 = new PreferenceToggle(sharedPreferences, breakingOnly, 2);
                            cpVar.c0(remembered2);
                        }
                        SettingsScreens.drawSwitchRow("\u09b6\u09c1\u09a7\u09c1 \u09ac\u09cd\u09b0\u09c7\u0995\u09bf\u0982 \u09a8\u09bf\u0989\u099c",
                                "\u0985\u09a8 \u0995\u09b0\u09b2\u09c7 \u09b6\u09c1\u09a7\u09c1 \u09ac\u09a1\u09bc \u0996\u09ac\u09b0\u09c7\u09b0 \u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0986\u09b8\u09ac\u09c7",
                                booleanValue2, (Function1) remembered2, cpVar, 54);
                    } else {
                        cpVar.S(89223788);
                    }
                    cpVar.p(false);
                } else {
                    cpVar.N();
                }
                return unit;
            }
        }
    }

    /**
     * Builds kind 2. invoke hands all three values to HomeScreenContent.
     */
    public ComposeContent(Function1 first, MutableState second, MutableState third) {
        this.kind = 2;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Accepts any kind, with arguments in the order second, third, first. For kind 0 pass the Pair
     * list, the selected NavTab and the select callback. For a kind outside 0 to 3 pass the
     * SharedPreferences, the notificationsEnabled state and the breakingOnly state. Values that do
     * not match the chosen branch's casts make invoke throw ClassCastException.
     */
    public ComposeContent(Object second, Object third, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Builds kind 3. The trailing int is ignored.
     */
    public ComposeContent(List second, Function1 first, Function2 third, int i) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
