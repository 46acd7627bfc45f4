/*
 * Draws the body of one settings card, or redraws the sections settings, depending on kind. Kinds
 * 0-2 pair a fixed option list with the current shared value, and draw an option row whose clicks
 * go to a PreferenceToggle of kind 3, 4 or 5. Kind 4 draws a single switch row wired to
 * PreferenceToggle kind 6. Each option list pairs a shown label with the value that is stored when
 * the option is chosen.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0, 1 and 2 are the settings cards ka2.a_2 (speech rate), ka2.b (theme) and ka2.c (text size); kind 3 is the
 * restart lambda of SettingsScreens.drawSectionsSettings; kind 4 is the "ডেটা" card (the data saver switch).
 */
public final class SettingsCardContent implements Function2 {
    /**
     * Speech rate choices; the chosen Float reaches ReaderSettings.speechRate and the
     * "speech_rate" key, for example 1.25 for the third option.
     */
    static final List SPEECH_RATES = am0.D(new Pair[]{new Pair("ধীর", 0.75f), new Pair("স্বাভাবিক", 0.95f), new Pair("দ্রুত", 1.25f)});
    // A null value follows the system's night mode.
    static final List THEMES = am0.D(new Pair[]{new Pair("সিস্টেম", null), new Pair("লাইট", false), new Pair("ডার্ক", true)});
    /**
     * Text size factors in ascending order from 0.9 to 1.3; the chosen one scales the app's text
     * through ThemeSettings.textScale.
     */
    static final List TEXT_SIZES = am0.D(new Pair[]{new Pair("ছোট", 0.9f), new Pair("স্বাভাবিক", 1.0f), new Pair("বড়", 1.15f),
            new Pair("অনেক বড়", 1.3f)});

    public final int kind;
    public final int changed;
    public final Object captured;

    /**
     * The captured preferences are only read by kind 3; the card kinds take their prefs from
     * ReaderSettings and ThemeSettings.
     */
    public SettingsCardContent(int changed, int kind, SharedPreferences preferences) {
        this.kind = kind;
        this.changed = changed;
        this.captured = preferences;
    }

    /** context is kept for the data card, whose one row needs none. */
    public SettingsCardContent(int kind, Context context) {
        this.kind = kind;
        this.changed = 0;
        this.captured = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        cp composer = (cp) composerArg;
        // Kind 3 carries its own changed bits and returns before the composer.K test below.
        if (kind == 3) {
            SettingsScreens.drawSectionsSettings((SharedPreferences) captured, composer, hq.J(changed | 1));
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedArg;
        // Here the changed bits come in as the second argument. composer.K gets their lowest bit,
        // and whether their two low bits differ from 2. When it answers false, nothing is drawn
        // and composer.N is called instead.
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            switch (kind) {
                case 0:
                    // The toggles get no state, because kinds 3-6 write to the shared settings
                    // holders, never to state; the row's current value is read fresh on each draw.
                    SettingsScreens.drawOptionRow(SPEECH_RATES, ReaderSettings.speechRate.getFloatValue(),
                            new PreferenceToggle(ReaderSettings.prefs, null, 3), composer, 390);
                    break;
                case 1:
                    SettingsScreens.drawOptionRow(THEMES, ThemeSettings.darkMode.getValue(), new PreferenceToggle(ThemeSettings.prefs, null, 4),
                            composer, 390);
                    break;
                case 2:
                    SettingsScreens.drawOptionRow(TEXT_SIZES, ThemeSettings.textScale.getFloatValue(),
                            new PreferenceToggle(ThemeSettings.prefs, null, 5), composer, 390);
                    break;
                default:
                    // The subtitle follows the current value, so switching the data saver also
                    // swaps the line under its title.
                    boolean dataSaver = ReaderSettings.dataSaver.getValue();
                    SettingsScreens.drawSwitchRow("ডেটা সাশ্রয়", dataSaver ? "ছবি ছাড়া শুধু লেখা দেখাবে" : "ছবিসহ খবর দেখাবে", dataSaver,
                            new PreferenceToggle(ReaderSettings.prefs, null, 6), composer, 6);
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
