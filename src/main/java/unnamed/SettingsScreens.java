/*
 * Builds a news app's settings screen and an in-app web page with Jetpack Compose, from small row,
 * header and card helpers that the screens stack into columns. drawSettingsScreen opens the "news"
 * SharedPreferences once, keeps the "notify" and "breaking_only" flags in snapshot state, and
 * passes them with the preferences into the card lambdas. The card for choosing notification
 * sections appears only for one combination of those flags. drawWebPage keeps a loading flag and a
 * WebView in state and hands them to a factory and a theme effect that both depend on the
 * dark-theme setting. The draw methods share one call order: T with a fixed key, K deciding
 * whether to draw or call N, then r() and, when non-null, an object built from the arguments
 * stored in scope.d. isAdUrl and themeScript are plain string helpers that use no composer.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Declared abstract and holds only static members: two constant lists, the draw methods and two
 * string helpers.
 */
public abstract class SettingsScreens {
    /**
     * Each entry pairs a Bengali display label (first) with a short identifier (second), in
     * that order.
     */
    public static final List policyLinks = am0.D(new Pair[]{new Pair("আমাদের সম্পর্কে", "about-us"), new Pair("যোগাযোগ", "contact"), new Pair("গোপনীয়তার নীতি", "privacy-policy"), new Pair("ব্যবহারের শর্তাবলি", "terms-of-use")});
    // Host fragments of ad and tracking services
    public static final List adHosts = am0.D(new String[]{"googlesyndication", "doubleclick", "googleadservices",
            "adservice.google", "adtrafficquality", "fundingchoices"});

    public static final void drawSelectableItem(String label, boolean selected, Function0 onClick, cp composer, int changed) {
        composer.T(216902832);
        // Builds dirty from changed: label adds 4 or 2 only when changed has neither bit of 6 set,
        // selected adds 32 or 16 and onClick adds 256 or 128, depending on g, h and i. Example:
        // changed 0 with all three calls false gives 2 | 16 | 128 = 146.
        int dirty = ((changed & 6) == 0 ? changed | (composer.g(label) ? 4 : 2) : changed)
                | (composer.h(selected) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        // 0x93 is 147, or bits 1, 2, 16 and 128, so the second argument is false only when dirty
        // holds 2, 16 and 128 but not 1. The example of 146 gives false. If g(label) returns true
        // instead, dirty is 148, masked to 144, so the argument is true.
        if (composer.K(dirty & 1, (dirty & 0x93) != 146)) {
            hk1 shape = ik1.a(20.0F);
            UiModifier clipped = ka2.u(ry0.b, shape);
            long backgroundColor;
            // The background is BrandColors.PRIMARY for a selected item and field p of the theme
            // colours from nm.a otherwise. The border below uses the same test with field B.
            if (selected) {
                composer.S(-2009770923);
                composer.p(false);
                backgroundColor = BrandColors.PRIMARY;
            } else {
                composer.S(-2009769737);
                backgroundColor = ((mm) composer.k(nm.a)).p;
                composer.p(false);
            }
            uy0 withBackground = androidx.compose.foundation.a.b(clipped, backgroundColor, hh1.a);
            long borderColor;
            if (selected) {
                composer.S(-2009768363);
                composer.p(false);
                borderColor = BrandColors.PRIMARY;
            } else {
                composer.S(-2009767170);
                borderColor = ((mm) composer.k(nm.a)).B;
                composer.p(false);
            }
            uy0 modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(av.u(withBackground, 1.0F,
                    borderColor, ik1.a(20.0F)), false, null, onClick, 7), 12.0F, 6.0F);
            ag verticalAlignment = f2.o;
            pk1 measurePolicy = ok1.a(tc.a, verticalAlignment, composer, 48);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            uy0 materialized = wg.F(composer, modifier);
            np factory = to.b;
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            uo1.j(composer, to.f, measurePolicy);
            uo1.j(composer, to.e, locals);
            a5 setCompositeKeyHash = to.g;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKey)) {
                r61.r(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            uo1.j(composer, to.d, materialized);
            // A "✓ " prefix in im.c is drawn ahead of the label only when selected is true. Each
            // branch calls S with its own key, and the single p(false) after the if/else follows
            // both.
            if (selected) {
                composer.S(-1555952991);
                a02.b("✓ ", null, im.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((l32) composer.k(m32.a)).n, composer, 390,
                        0, 65530);
            } else {
                composer.S(-1003954546);
            }
            composer.p(false);
            q02 textStyle = ((l32) composer.k(m32.a)).n;
            long textColor;
            // A selected label uses im.c, the same colour as the check mark, and an unselected one
            // uses theme field q.
            if (selected) {
                composer.S(-1555947751);
                composer.p(false);
                textColor = im.c;
            } else {
                composer.S(-1555946563);
                textColor = ((mm) composer.k(nm.a)).q;
                composer.p(false);
            }
            // dirty & 0xe passes on only the label's bits, 2 or 4 when changed had none, so the
            // text call gets the label's own flags.
            a02.b(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe, 0, 65530);
            composer.p(true);
        } else {
            composer.N();
        }
        // The object stored in scope.d is built from the original arguments and the incoming
        // changed, not the computed dirty.
        ug1 scope = composer.r();
        if (scope != null) {
            scope.d = new SelectableItemRestart(label, selected, onClick, changed);
        }
    }

    public static final void drawOptionRow(List options, Object selected, Function1 onSelect, cp composer, int changed) {
        composer.T(320644480);
        // Only selected adds bits here, 32 or 16. options and onSelect never add bits, whatever i
        // would return for them.
        int dirty = changed | (composer.g(selected) ? 32 : 16);
        // With changed 0, dirty is 16 or 32, and both mask with 0x93 to 16 or 0. Neither equals
        // 146, so the second argument is true. It can only be false when the caller's changed
        // already carries bits 2 and 128.
        if (composer.K(dirty & 1, (dirty & 0x93) != 146)) {
            uy0 modifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.a, 6.0F);
            pk1 measurePolicy = ok1.a(new rc(6.0F, true, a5.o), f2.n, composer, 6);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            uy0 materialized = wg.F(composer, modifier);
            np factory = to.b;
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            uo1.j(composer, to.f, measurePolicy);
            uo1.j(composer, to.e, locals);
            a5 setCompositeKeyHash = to.g;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKey)) {
                r61.r(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            uo1.j(composer, to.d, materialized);
            composer.S(1441690633);
            // Every element of options must be a Pair whose first value is a String, or the casts
            // throw ClassCastException. Example: options [("A", 1), ("B", 2)] with selected 2
            // draws B with a PRIMARY background and im.c text, and A with im.f and theme field q.
            for (Pair option : (List<Pair>) options) {
                String optionLabel = (String) option.getFirst();
                Object value = option.getSecond();
                // Selection compares the option's value (second) with selected, never its label
                // (first).
                boolean isSelected = Intrinsics.areEqual(value, selected);
                q02 textStyle = ((l32) composer.k(m32.a)).m;
                long textColor;
                if (isSelected) {
                    composer.S(-1526429912);
                    composer.p(false);
                    textColor = im.c;
                } else {
                    composer.S(-1526428724);
                    textColor = ((mm) composer.k(nm.a)).q;
                    composer.p(false);
                }
                // Each option gets weight 1.0 with fill true, so n options split the row into n
                // equal shares.
                UiModifier itemModifier = androidx.compose.foundation.a.b(ka2.u(new LayoutWeightElement(1.0F, true), ik1.a(9.0F)),
                        isSelected ? BrandColors.PRIMARY : im.f, hh1.a);
                // Each option's click handler is cached and rebuilt only when i(value) is true or
                // H() returns Composer.Empty. This way every handler stays bound to its own
                // option's value.
                boolean valueChanged = composer.i(value);
                Object onClick = composer.H();
                if (valueChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new BoundCallback(6, onSelect, value);
                    composer.c0(onClick);
                }
                // The label text carries the click handler through e(...), so clicking an option
                // calls the cached handler for that option.
                a02.b(optionLabel, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(itemModifier, false,
                        null, (Function0) onClick, 7), 0.0F, 10.0F, 1), textColor, 0L, null, 0L, new cy1(3), 0L, 0, false, 0, 0,
                        textStyle, composer, 0, 0, 65016);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.N();
        }
        ug1 scope = composer.r();
        if (scope != null) {
            // ComposeContent is built here from changed, onSelect, selected and options, an
            // argument order that differs from its other uses in this class.
            scope.d = new ComposeContent(changed, onSelect, selected, options);
        }
    }

    public static final void drawNavigationRow(String label, Function0 onClick, cp composer, int changed) {
        composer.T(-1185571268);
        // label adds 4 or 2 only when changed has no bits of 6, and onClick adds 32 or 16.
        // Example: changed 0 with both calls false gives 2 | 16 = 18.
        int dirty = ((changed & 6) == 0 ? changed | (composer.g(label) ? 4 : 2) : changed) | (composer.i(onClick) ? 32 : 16);
        // 0x13 is 19, or bits 1, 2 and 16, so the argument is false only for 18 after masking, as
        // in the example above. If either g or i returns true, the masked value changes and the
        // argument is true.
        if (composer.K(dirty & 1, (dirty & 0x13) != 18)) {
            uy0 modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(
                    androidx.compose.foundation.layout.c.a, false, null, onClick, 7), 16.0F, 13.0F);
            ag verticalAlignment = f2.o;
            pk1 measurePolicy = ok1.a(tc.a, verticalAlignment, composer, 48);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            uy0 materialized = wg.F(composer, modifier);
            np factory = to.b;
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            uo1.j(composer, to.f, measurePolicy);
            uo1.j(composer, to.e, locals);
            a5 setCompositeKeyHash = to.g;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKey)) {
                r61.r(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            uo1.j(composer, to.d, materialized);
            q02 textStyle = ((l32) composer.k(m32.a)).k;
            // The label's weight of 1.0 with fill true takes the width the row has left. The
            // element from di0.a, drawn next in theme colour s, therefore comes after it.
            a02.b(label, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    dirty & 0xe, 0, 65532);
            di0.a(am0.x(), null, null, ((mm) composer.k(nm.a)).s, composer, 48, 4);
            composer.p(true);
        } else {
            composer.N();
        }
        ug1 scope = composer.r();
        if (scope != null) {
            // The arguments go into NavigationRowRestart in the order changed, 1, onClick, label,
            // which is not the method's parameter order.
            scope.d = new NavigationRowRestart(changed, 1, onClick, label);
        }
    }

    public static final void drawSectionHeader(String text, cp composer, int changed) {
        composer.T(403720429);
        // Only changed feeds K, since text is not checked. Example: changed 0 masks to 0 and gives
        // true, while changed 2 masks to 2 and gives false.
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            ry0 base = ry0.b;
            uy0 modifier = androidx.compose.foundation.layout.a.l(base, 20.0F, 18.0F, 20.0F, 10.0F);
            ag verticalAlignment = f2.o;
            pk1 measurePolicy = ok1.a(tc.a, verticalAlignment, composer, 48);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            uy0 materialized = wg.F(composer, modifier);
            np factory = to.b;
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            uo1.j(composer, to.f, measurePolicy);
            uo1.j(composer, to.e, locals);
            a5 setCompositeKeyHash = to.g;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKey)) {
                r61.r(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            uo1.j(composer, to.d, materialized);
            // Accent bar in front of the header text
            bh.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.j(base,
                    3.0F), 16.0F), BrandColors.ACCENT, hh1.a), composer, 0);
            // The header style is typography field m, copied through q02.a with cc0.k as one
            // replaced value. The colour comes from theme field a.
            q02 textStyle = q02.a(((l32) composer.k(m32.a)).m, 0L, 0L, cc0.k, null, 0L, 0L, null, 16777211);
            long textColor = ((mm) composer.k(nm.a)).a;
            a02.b(text, androidx.compose.foundation.layout.a.m(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65528);
            composer.p(true);
        } else {
            composer.N();
        }
        ug1 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionHeaderRestart(changed, 1, text);
        }
    }

    public static final void drawBottomSheet(List options, Function1 onOptionSelected, Function2 content, cp composer, int changed) {
        composer.T(1313701912);
        // Unlike the other helpers, options always adds 4 or 2, even when changed already has bits
        // in 6. Example: changed 0 with all three i calls false gives 2 | 16 | 128 = 146, which
        // masks to 146, so the argument is false.
        int dirty = (composer.i(options) ? 4 : 2) | changed | (composer.i(onOptionSelected) ? 32 : 16)
                | (composer.i(content) ? 256 : 128);
        if (composer.K(dirty & 1, (dirty & 0x93) != 146)) {
            uy0 modifier = androidx.compose.foundation.layout.c.j(ry0.b, 300.0F);
            hk1 baseShape = ik1.a;
            hk1 shape = new hk1(new mz(0.0F), new mz(18.0F), new mz(18.0F), new mz(0.0F));
            // The sheet body is HomeScreenContent, built from onOptionSelected, content and
            // options and wrapped by ka2.N with its own key. All three values come straight from
            // this method's arguments.
            u11.b(1572870, 0L, 0L, ka2.N(-901961996, new HomeScreenContent(2, onOptionSelected, content, options), composer), composer,
                    modifier, shape, null);
        } else {
            composer.N();
        }
        ug1 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeContent(options, onOptionSelected, content, changed);
        }
    }

    public static final void drawSectionsSettings(SharedPreferences preferences, cp composer, int changed) {
        composer.T(-1673800935);
        // Example: changed 0 with i(preferences) false gives 2, and 2 & 3 equals 2, so the
        // argument is false. With i true, dirty is 4, which masks to 0, so the argument is true.
        int dirty = (composer.i(preferences) ? 4 : 2) | changed;
        if (composer.K(dirty & 1, (dirty & 3) != 2)) {
            Object cachedSections = composer.H();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // These values are built only when H() returns Composer.Empty and are then stored with c0. Later
            // passes reuse them, so sections and selectedSections are not reread from preferences
            // after the first pass.
            if (cachedSections == empty) {
                // sections starts as an empty list. Only LoadSectionsEffect, which receives this
                // state object, is given the state here.
                cachedSections = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(),
                        SnapshotStateKt.structuralEqualityPolicy());
                composer.c0(cachedSections);
            }
            MutableState sections = (MutableState) cachedSections;
            Object cachedSelected = composer.H();
            if (cachedSelected == empty) {
                Set defaultSections = SetsKt.emptySet();
                // A missing "sections" key yields SetsKt.emptySet(). The null check also falls back to SetsKt.emptySet()
                // if getStringSet returns null.
                Set<String> stringSet = preferences.getStringSet("sections", defaultSections);
                cachedSelected = SnapshotStateKt.mutableStateOf(stringSet != null ? stringSet : defaultSections,
                        SnapshotStateKt.structuralEqualityPolicy());
                composer.c0(cachedSelected);
            }
            MutableState selectedSections = (MutableState) cachedSelected;
            Object loadSections = composer.H();
            if (loadSections == empty) {
                loadSections = new LoadSectionsEffect(sections, null, 2);
                composer.c0(loadSections);
            }
            // Unit.INSTANCE is the key given to x22.e. It is the same object on every pass, so
            // only the cached LoadSectionsEffect goes with it.
            x22.e(composer, (Function2) loadSections, Unit.INSTANCE);
            boolean preferencesChanged = composer.i(preferences);
            Object cachedToggle = composer.H();
            // The toggle is rebuilt when i(preferences) returns true, so a different
            // SharedPreferences instance gets a handler bound to it and to the same
            // selectedSections state.
            if (preferencesChanged || cachedToggle == empty) {
                cachedToggle = new PreferenceToggle(preferences, selectedSections, 0);
                composer.c0(cachedToggle);
            }
            Function1 onToggle = (Function1) cachedToggle;
            // The card content gets the toggle handler and both state objects. drawCard is called
            // with flag 6, as every card on this page is.
            drawCard(ka2.N(-84249618, new ComposeContent(onToggle, selectedSections, sections), composer), composer, 6);
        } else {
            composer.N();
        }
        ug1 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsCardContent(changed, 3, preferences);
        }
    }

    public static final void drawCard(ComposableLambda content, cp composer, int changed) {
        composer.T(707739646);
        // Example: changed 0 masks to 0 and gives true, while changed 2 gives false. content is
        // the only argument and adds no bits.
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            uy0 modifier = androidx.compose.foundation.a.b(ka2.u(androidx.compose.foundation.layout.a.k(ry0.b, 14.0F, 0.0F, 2)
                    .d(androidx.compose.foundation.layout.c.a), ik1.a(12.0F)), ((mm) composer.k(nm.a)).r, hh1.a);
            wm measurePolicy = um.a(tc.b, f2.q, composer, 0);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            uy0 materialized = wg.F(composer, modifier);
            np factory = to.b;
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            uo1.j(composer, to.f, measurePolicy);
            uo1.j(composer, to.e, locals);
            a5 setCompositeKeyHash = to.g;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKey)) {
                r61.r(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            uo1.j(composer, to.d, materialized);
            // content is invoked after the layout's measure policy, locals and modifier are set
            // and before p(true), with flag 6.
            content.invoke(composer, 6);
            composer.p(true);
        } else {
            composer.N();
        }
        ug1 scope = composer.r();
        if (scope != null) {
            scope.d = new CardRestart(content, changed, 0);
        }
    }

    public static final void drawSettingsScreen(Function1 onNavigate, cp composer, int changed) {
        composer.T(590093015);
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            // The Context comes from the composition local AndroidCompositionLocals_androidKt.b
            // and is used here for SharedPreferences and later passed to two cards.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object cachedPreferences = composer.H();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cachedPreferences == empty) {
                // The file name is "news" and the mode is 0, Context.MODE_PRIVATE. It is opened
                // only while H() yields Composer.Empty, so later passes reuse the first instance.
                cachedPreferences = context.getSharedPreferences("news", 0);
                composer.c0(cachedPreferences);
            }
            SharedPreferences preferences = (SharedPreferences) cachedPreferences;
            Object cachedNotify = composer.H();
            if (cachedNotify == empty) {
                // A missing "notify" key reads as true and a missing "breaking_only" key as false.
                // Each value is read into state once, on the pass that creates that state.
                cachedNotify = SnapshotStateKt.mutableStateOf(preferences.getBoolean("notify", true),
                        SnapshotStateKt.structuralEqualityPolicy());
                composer.c0(cachedNotify);
            }
            State notifyEnabled = (MutableState) cachedNotify;
            Object cachedBreakingOnly = composer.H();
            if (cachedBreakingOnly == empty) {
                cachedBreakingOnly = SnapshotStateKt.mutableStateOf(preferences.getBoolean("breaking_only", false),
                        SnapshotStateKt.structuralEqualityPolicy());
                composer.c0(cachedBreakingOnly);
            }
            State breakingOnly = (MutableState) cachedBreakingOnly;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            gu1 colorsLocal = nm.a;
            uy0 modifier = androidx.compose.foundation.a.b(fillMaxSize, ((mm) composer.k(colorsLocal)).n, hh1.a);
            zf horizontalAlignment = f2.q;
            pc verticalArrangement = tc.b;
            wm measurePolicy = um.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            uy0 materialized = wg.F(composer, modifier);
            np factory = to.b;
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            a5 setMeasurePolicy = to.f;
            uo1.j(composer, setMeasurePolicy, measurePolicy);
            a5 setLocals = to.e;
            uo1.j(composer, setLocals, locals);
            a5 setCompositeKeyHash = to.g;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKey)) {
                r61.r(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            a5 setModifier = to.d;
            uo1.j(composer, setModifier, materialized);
            // drawTopBar is called with two nulls, flags 0 and mask 7, and sits above the
            // scrolling column, so it is outside the scroll area.
            NewsScreensKt.drawTopBar(null, null, composer, 0, 7);
            // Scrollable column holding all settings sections
            uy0 scrollModifier = androidx.compose.foundation.layout.a.m(h51.X(fillMaxSize, h51.V(composer)), 0.0F, 0.0F, 0.0F,
                    16.0F, 7);
            wm innerPolicy = um.a(verticalArrangement, horizontalAlignment, composer, 0);
            int innerKey = composer.P;
            CompositionLocalMap innerLocals = composer.m();
            uy0 innerMaterialized = wg.F(composer, scrollModifier);
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            uo1.j(composer, setMeasurePolicy, innerPolicy);
            uo1.j(composer, setLocals, innerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), innerKey)) {
                r61.r(innerKey, composer, innerKey, setCompositeKeyHash);
            }
            uo1.j(composer, setModifier, innerMaterialized);
            drawSectionHeader("নোটিফিকেশন", composer, 6);
            // The notification card gets preferences and both state objects in one ComposeContent.
            drawCard(ka2.N(-1091219146, new ComposeContent(preferences, notifyEnabled, breakingOnly, 4), composer), composer, 6);
            // Example: notify true and breaking_only false show the extra header and
            // drawSectionsSettings. If either flag differs, only S(2013132823) runs, and p(false)
            // follows both branches.
            if ((Boolean) notifyEnabled.getValue() && !(Boolean) breakingOnly.getValue()) {
                composer.S(2022471077);
                drawSectionHeader("যে বিভাগের খবরের নোটিফিকেশন চান", composer, 6);
                // Passing changed 0 leaves drawSectionsSettings to derive its bits from
                // i(preferences) alone.
                drawSectionsSettings(preferences, composer, 0);
            } else {
                composer.S(2013132823);
            }
            composer.p(false);
            drawSectionHeader("নিউজ শোনা", composer, 6);
            // The listening, display-style and text-size cards use the fixed lambdas ka2.a_2,
            // ka2.b and ka2.c, which take no values from this screen.
            drawCard(ka2.a_2, composer, 6);
            drawSectionHeader("ডেটা", composer, 6);
            // The data card's lambda captures only the Context.
            drawCard(ka2.N(-717517314, new SettingsCardContent(4, context), composer), composer, 6);
            drawSectionHeader("দেখার ধরন", composer, 6);
            drawCard(ka2.b, composer, 6);
            drawSectionHeader("লেখার আকার", composer, 6);
            drawCard(ka2.c, composer, 6);
            drawSectionHeader("অ্যাপ", composer, 6);
            // This app card is the only place onNavigate is passed on. It travels with the Context
            // inside WebPageContent.
            drawCard(ka2.N(-1963497765, new WebPageContent(context, onNavigate, 4), composer), composer, 6);
            q02 footerStyle = ((l32) composer.k(m32.a)).o;
            long footerColor = ((mm) composer.k(colorsLocal)).s;
            a02.b("নমুনা সংবাদ · সংস্করণ ৩.০.১", androidx.compose.foundation.layout.a.i(ry0.b, 20.0F), footerColor, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 54, 0, 65528);
            // The two p(true) calls follow the two V() blocks opened above, inner column first,
            // then the outer one.
            composer.p(true);
            composer.p(true);
        } else {
            composer.N();
        }
        ug1 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsScreenRestart(onNavigate, changed, 1);
        }
    }

    public static final void drawSwitchRow(String title, String subtitle, boolean checked, Function1 onToggle, cp composer, int changed) {
        composer.T(-466316210);
        // subtitle adds 32 or 16 only when changed has no bits of 0x30, and checked adds 256 or
        // 128. title adds nothing, so bit 2 can only come from changed.
        int dirty = ((changed & 0x30) == 0 ? (composer.g(subtitle) ? 32 : 16) | changed : changed)
                | (composer.h(checked) ? 256 : 128);
        // onToggle adds 2048 or 1024 only when changed has no bits of 0xc00.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onToggle) ? 2048 : 1024;
        }
        // 0x493 is 1171, or bits 1, 2, 16, 128 and 1024. Example: changed 0 with every call false
        // gives 16 | 128 | 1024 = 1168. That masks to 1168, not 1170, so the argument is true
        // whenever changed is 0.
        if (composer.K(dirty & 1, (dirty & 0x493) != 1170)) {
            uy0 modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.a, 16.0F, 10.0F);
            ag verticalAlignment = f2.o;
            pk1 measurePolicy = ok1.a(tc.a, verticalAlignment, composer, 48);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            uy0 materialized = wg.F(composer, modifier);
            np factory = to.b;
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            a5 setMeasurePolicy = to.f;
            uo1.j(composer, setMeasurePolicy, measurePolicy);
            a5 setLocals = to.e;
            uo1.j(composer, setLocals, locals);
            a5 setCompositeKeyHash = to.g;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKey)) {
                r61.r(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            a5 setModifier = to.d;
            uo1.j(composer, setModifier, materialized);
            // The text column takes weight 1.0 with fill true, so the switch drawn after it gets
            // only the width left.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            wm textPolicy = um.a(tc.b, f2.q, composer, 0);
            int textKey = composer.P;
            CompositionLocalMap textLocals = composer.m();
            uy0 textMaterialized = wg.F(composer, element);
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            uo1.j(composer, setMeasurePolicy, textPolicy);
            uo1.j(composer, setLocals, textLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), textKey)) {
                r61.r(textKey, composer, textKey, setCompositeKeyHash);
            }
            uo1.j(composer, setModifier, textMaterialized);
            gu1 typographyLocal = m32.a;
            // The title is drawn with the constant flag 6, because title has no bits in dirty.
            a02.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((l32) composer.k(typographyLocal)).k, composer, 6,
                    0, 65534);
            q02 subtitleStyle = ((l32) composer.k(typographyLocal)).o;
            gu1 colorsLocal = nm.a;
            a02.b(subtitle, null, ((mm) composer.k(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle,
                    composer, dirty >> 3 & 0xe, 0, 65530);
            composer.p(true);
            long j = BrandColors.PRIMARY;
            long c = nm.c(10, composer);
            long j2 = im.f;
            long c2 = nm.c(11, composer);
            long c3 = nm.c(24, composer);
            long c4 = nm.c(39, composer);
            long c5 = nm.c(24, composer);
            long c6 = nm.c(39, composer);
            // The seven sVar colours are each built by applying im.b with an alpha of 1.0, 0.12 or
            // 0.38 to a colour from nm.c, then passing the result to qn0.s together with theme
            // field p.
            long sVar = qn0.s(im.b(1.0f, nm.c(35, composer)), ((mm) composer.k(colorsLocal)).p);
            long sVar2 = qn0.s(im.b(0.12f, nm.c(18, composer)), ((mm) composer.k(colorsLocal)).p);
            long sVar3 = qn0.s(im.b(0.38f, nm.c(18, composer)), ((mm) composer.k(colorsLocal)).p);
            long sVar4 = qn0.s(im.b(0.38f, nm.c(18, composer)), ((mm) composer.k(colorsLocal)).p);
            long sVar5 = qn0.s(im.b(0.12f, nm.c(39, composer)), ((mm) composer.k(colorsLocal)).p);
            long sVar6 = qn0.s(im.b(0.12f, nm.c(18, composer)), ((mm) composer.k(colorsLocal)).p);
            long sVar7 = qn0.s(im.b(0.38f, nm.c(39, composer)), ((mm) composer.k(colorsLocal)).p);
            // dirty >> 6 & 0x7e moves checked's bits, 256 or 128, to 4 or 2, and onToggle's bits,
            // 2048 or 1024, to 32 or 16. Example: 256 | 1024 gives 4 | 16 = 20.
            androidx.compose.material3.a.a(checked, onToggle, null, false,
                    new mw1(c, j, j2, c2, c3, c4, c5, c6, sVar, sVar2, j2, sVar3, sVar4, sVar5, sVar6, sVar7), composer,
                    dirty >> 6 & 0x7e);
            composer.p(true);
        } else {
            composer.N();
        }
        ug1 scope = composer.r();
        if (scope != null) {
            scope.d = new SwitchRowRestart(title, subtitle, checked, onToggle, changed);
        }
    }

    public static final void drawWebPage(String url, Function0 onBack, cp composer, int changed) {
        composer.T(-1379043379);
        int dirty = changed | (composer.g(url) ? 4 : 2);
        // Only url adds bits, 4 or 2, and onBack is not checked. Example: changed 0 gives 2 or 4.
        // Neither masks to 18, so the argument is true unless changed itself carries bit 16.
        if (composer.K(dirty & 1, (dirty & 0x13) != 18)) {
            Object cachedLoading = composer.H();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cachedLoading == empty) {
                // loading starts as TRUE, so the progress indicator below is drawn from the first
                // pass until the loading state holds false.
                cachedLoading = SnapshotStateKt.mutableStateOf(Boolean.TRUE,
                        SnapshotStateKt.structuralEqualityPolicy());
                composer.c0(cachedLoading);
            }
            MutableState loading = (MutableState) cachedLoading;
            Object cachedWebView = composer.H();
            if (cachedWebView == empty) {
                // The WebView state starts as null, so the first pass gives x22.f a null webView.
                cachedWebView = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.c0(cachedWebView);
            }
            MutableState webViewState = (MutableState) cachedWebView;
            boolean darkTheme = AppThemeKt.isDarkThemeEnabled(composer, 0);
            Boolean darkThemeKey = darkTheme;
            WebView webView = (WebView) webViewState.getValue();
            boolean themeChanged = composer.h(darkTheme);
            Object applyTheme = composer.H();
            // The ThemeScriptEffect is rebuilt when h(darkTheme) returns true, and it gets the new
            // flag and the same webViewState.
            if (themeChanged || applyTheme == empty) {
                applyTheme = new ThemeScriptEffect(darkTheme, webViewState, null, 1);
                composer.c0(applyTheme);
            }
            x22.f(darkThemeKey, webView, (Function2) applyTheme, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            uy0 modifier = androidx.compose.foundation.a.b(fillMaxSize, ((mm) composer.k(nm.a)).n, hh1.a);
            wm measurePolicy = um.a(tc.b, f2.q, composer, 0);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            uy0 materialized = wg.F(composer, modifier);
            np factory = to.b;
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            a5 setMeasurePolicy = to.f;
            uo1.j(composer, setMeasurePolicy, measurePolicy);
            a5 setLocals = to.e;
            uo1.j(composer, setLocals, locals);
            a5 setCompositeKeyHash = to.g;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKey)) {
                r61.r(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            a5 setModifier = to.d;
            uo1.j(composer, setModifier, materialized);
            // The back handler goes to the top bar with flags 48 and mask 2. The page box below
            // fills the rest of the column.
            NewsScreensKt.drawTopBar(onBack, null, composer, 48, 2);
            jx0 boxPolicy = bh.d(f2.e, false);
            int boxKey = composer.P;
            CompositionLocalMap boxLocals = composer.m();
            uy0 boxMaterialized = wg.F(composer, fillMaxSize);
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            uo1.j(composer, setMeasurePolicy, boxPolicy);
            uo1.j(composer, setLocals, boxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), boxKey)) {
                r61.r(boxKey, composer, boxKey, setCompositeKeyHash);
            }
            uo1.j(composer, setModifier, boxMaterialized);
            // (dirty & 0xe) == 4 holds only when the url bits are exactly 4, as set when g(url)
            // returned true. Together with the darkTheme check, this rebuilds the cached WebViewFactory
            // factory for a new URL or theme. Other passes reuse the stored one.
            boolean factoryChanged = composer.h(darkTheme) | (dirty & 0xe) == 4;
            Object webViewFactory = composer.H();
            if (factoryChanged || webViewFactory == empty) {
                // The factory gets the theme flag, the URL and both state objects, so it is the
                // one place that can hand the WebView and the loading flag to this screen.
                webViewFactory = new WebViewFactory(darkTheme, url, webViewState, loading);
                composer.c0(webViewFactory);
            }
            androidx.compose.ui.viewinterop.a.b((Function1) webViewFactory, fillMaxSize, null, composer, 48);
            // The indicator is placed through b.a with f2.f inside the box that also holds the web
            // view. It is drawn only while loading holds true, and p(false) follows both branches.
            if ((Boolean) loading.getValue()) {
                composer.S(-901494500);
                qe1.c(0.0F, 0, 0, 30, 0L, 0L, composer,
                        androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.c.a, f2.f));
            } else {
                composer.S(2098352241);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.N();
        }
        ug1 scope = composer.r();
        if (scope != null) {
            // WebPageContent is built here with url, onBack, changed and 3, and in
            // drawSettingsScreen with a Context, a Function1 and 4.
            scope.d = new WebPageContent(url, onBack, changed, 3);
        }
    }

    // True when the URL contains one of the known ad hosts
    public static final boolean isAdUrl(String url) {
        // adHosts is a fixed list of six entries, so the loop below runs over all six until one
        // matches.
        List list = adHosts;
        if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // StringsKt.contains with ignoreCase false is a case-sensitive substring test
                // anywhere in the string, path and query included. Example: a URL containing
                // "doubleclick" returns true, but one containing only "DoubleClick" does not.
                if (StringsKt.contains(url, (String) iterator.next(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Script that toggles the page's dark class and remembers the chosen theme
    public static final String themeScript(boolean z) {
        // Example: themeScript(true) produces a script that calls classList.toggle('dark',true)
        // and then localStorage.setItem('theme','dark'), while false gives toggle('dark',false)
        // and 'light'. Any error from localStorage is caught inside the script, so the class
        // change still takes effect.
        return "(function(){document.documentElement.classList.toggle('dark',".concat(z ? "true" : "false").concat(");try{localStorage.setItem('theme','").concat(z ? "dark" : "light").concat("')}catch(e){}})()");
    }
}
