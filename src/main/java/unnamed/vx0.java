package unnamed;

import android.content.SharedPreferences;

/** Kind 0 of PreferenceToggle (the sections set) under its R8 name. */
public final class vx0 extends PreferenceToggle {
    public vx0(SharedPreferences preferences, u01 state, int kind) {
        super(preferences, state, kind);
    }
}
