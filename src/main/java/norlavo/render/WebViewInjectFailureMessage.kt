/*
 * Builds, only when invoked, a failure message holding the WebView's URL and script.
 */
package norlavo.render

import android.webkit.WebView

class WebViewInjectFailureMessage(val webView: WebView, val script: String) : () -> Any {
    override fun invoke(): Any {
        return "[WebView] Failed to inject rrweb script into ${webView.url}: $script"
    }
}
