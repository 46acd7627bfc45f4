package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.tellelix.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The root composable lambda MainActivity sets as its content: draws the app's screen for the activity. */
public final class MainContent implements Function2 {
    public final MainActivity activity;

    public MainContent(MainActivity activity, Bundle savedState, int kind) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MainScreenKt.appScreen(this.activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
