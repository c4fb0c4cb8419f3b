package webview;

/**
 * Callback that AppOpenAdManager hands to each app-open ad's show callback; it carries no state.
 */
public final class WebViewScriptRunner {
}
