package modules.main.core.ui.webview;

import com.dallaza.android.ui.webview.WebViewFragment;

/**
 * Injects the web page host's fields; the app's graph implements it.
 */
public interface WebViewFragmentInjector {
    void injectWebViewFragment(WebViewFragment fragment);
}
