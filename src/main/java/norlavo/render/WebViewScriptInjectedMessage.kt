/*
 * Builds, only when invoked, a log message naming the WebView's current URL and the injected
 * script text.
 */
package norlavo.render

import android.webkit.WebView

internal class WebViewScriptInjectedMessage(
    val webView: WebView,
    val script: String
) : () -> String {
    override fun invoke(): String {
        return "[WebView] Injected rrweb script into ${webView.url}: $script"
    }
}
