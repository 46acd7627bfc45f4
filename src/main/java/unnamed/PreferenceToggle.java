/*
 * Turns one settings choice into two effects in one step. The in-memory holder changes at once, so
 * the screens that read it update. Then a single editor write is applied in the background. The
 * kind is fixed at construction and picks both the key and the holder, and every invoke opens its
 * own editor.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings choice: it sets the state the screens read and stores the value under the key the app reads back.
 * Kinds 0-2 write the "news" prefs (sections, notify, breaking_only) through state; kinds 3-6 the "ui" prefs
 * (speech_rate, dark, text, data_saver) through ReaderSettings and ThemeSettings.
 */
public class PreferenceToggle implements Function1 {
    public final SharedPreferences preferences;
    public final MutableState state;
    public final int kind;

    public PreferenceToggle(SharedPreferences preferences, MutableState state, int kind) {
        this.preferences = preferences;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // One editor per call; the apply at the end saves whichever branch ran.
        SharedPreferences.Editor editor = preferences.edit();
        switch (kind) {
            case 0:
                // Each click hands over a new set, so the stored set is never changed afterwards.
                state.setValue(value);
                editor.putStringSet("sections", (Set<String>) value);
                break;
            case 1:
                state.setValue(value);
                editor.putBoolean("notify", (Boolean) value);
                break;
            case 2:
                state.setValue(value);
                editor.putBoolean("breaking_only", (Boolean) value);
                break;
            case 3:
                // The cast unboxes the Float, so a null value here throws before anything is
                // stored.
                ReaderSettings.speechRate.setFloatValue((Float) value);
                editor.putFloat("speech_rate", (Float) value);
                break;
            case 4:
                // The system choice removes "dark": MainActivity reads a missing key as "follow the system".
                ThemeSettings.darkMode.setValue((Boolean) value);
                // For example, choosing the first theme passes null, so the key is removed; false
                // or true are stored as booleans.
                if (value == null) {
                    editor.remove("dark");
                } else {
                    editor.putBoolean("dark", (Boolean) value);
                }
                break;
            case 5:
                // For example, choosing the third text size stores 1.15 both in textScale and
                // under "text".
                ThemeSettings.textScale.setFloatValue((Float) value);
                editor.putFloat("text", (Float) value);
                break;
            // Every kind outside 0-5 lands here, so any such kind writes the data saver.
            default:
                ReaderSettings.dataSaver.setValue((Boolean) value);
                editor.putBoolean("data_saver", (Boolean) value);
        }
        // apply runs for every kind, including the removal of "dark".
        editor.apply();
        return Unit.INSTANCE;
    }
}
