/*
 * Applies the page theme again to a web view that already exists. invoke reads the view from
 * webViewState and runs SettingsScreens.themeScript for the captured darkTheme flag in it, then
 * returns Unit at once.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 1: the effect of SettingsScreens.drawWebPage that applies the theme script to the page shown (it never suspends). */
public final class ThemeScriptEffect implements Function2 {
    public final boolean darkTheme;
    public final MutableState webViewState;

    public ThemeScriptEffect(boolean darkTheme, MutableState webViewState, Continuation completion, int kind) {
        this.darkTheme = darkTheme;
        this.webViewState = webViewState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WebView webView = (WebView) webViewState.getValue();
        // Until WebViewFactory has stored a view the state is null and nothing runs; the first
        // page still gets the script from onPageFinished.
        if (webView != null) {
            webView.evaluateJavascript(SettingsScreens.themeScript(darkTheme), null);
        }
        return Unit.INSTANCE;
    }
}
