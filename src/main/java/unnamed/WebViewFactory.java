/*
 * Builds the web view once and wires it back to the screen. The view goes into webViewState so
 * that ThemeScriptEffect can reach it later, and loading turns false after every finished page.
 * JavaScript must be on for the evaluateJavascript theme calls to take effect, and DOM storage is
 * enabled alongside it.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import java.io.ByteArrayInputStream;

import kotlin.jvm.functions.Function1;

/**
 * The WebView factory of SettingsScreens.drawWebPage: it stores the view in webViewState, answers requests to ad
 * hosts with an empty response and, once a page has loaded, clears loading and applies the theme script.
 */
public final class WebViewFactory implements Function1 {
    public final boolean darkTheme;
    public final String url;
    public final MutableState webViewState;
    public final MutableState loading;

    public WebViewFactory(boolean darkTheme, String url, MutableState webViewState, MutableState loading) {
        this.darkTheme = darkTheme;
        this.url = url;
        this.webViewState = webViewState;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object context) {
        WebView webView = new WebView((Context) context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // The request form of this method hands every request to this one.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String requestUrl) {
                // Returning null lets the view load the request normally; an ad URL instead gets
                // an empty text/plain body, so nothing from it reaches the page.
                return SettingsScreens.isAdUrl(requestUrl)
                        ? new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0])) : null;
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                loading.setValue(false);
                view.evaluateJavascript(SettingsScreens.themeScript(darkTheme), null);
            }
        });
        // The view is stored before loadUrl, so an effect reading webViewState can find it while
        // the first page is still loading.
        webViewState.setValue(webView);
        webView.loadUrl(url);
        return webView;
    }
}
