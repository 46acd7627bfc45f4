package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.tellelix.app.MainActivity;

import kotlin.Unit;

/** The root composable lambda MainActivity sets as its content: draws the app's screen for the activity. */
public final class MainContent implements ld0 {
    public final MainActivity activity;

    public MainContent(MainActivity activity, Bundle savedState, int kind) {
        this.activity = activity;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        MainScreenKt.appScreen(this.activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
