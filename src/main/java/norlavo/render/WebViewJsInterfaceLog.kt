/*
 * Message supplier for adding a JS interface, reading the WebView's url when invoked and naming
 * the node id.
 */
package norlavo.render

import android.webkit.WebView

class WebViewJsInterfaceLog(
    private val webView: WebView,
    private val nodeId: Int,
) : () -> String {
    override fun invoke(): String {
        return "[WebView] Adding JS interface to WebView: ${webView.url} with nodeId: $nodeId"
    }
}
