/*
 * Release callback for AndroidView that destroys the WebView once it leaves composition.
 */
package app.compose.action

import android.webkit.WebView

internal object WebViewLifecycle : (WebView) -> Unit {

    override fun invoke(webView: WebView) {
        webView.destroy()
    }
}
