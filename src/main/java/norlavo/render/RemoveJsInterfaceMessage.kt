/*
 * Builds the JS-interface removal text, reading the WebView's current url and the node id at
 * invoke time.
 */
package norlavo.render

import android.webkit.WebView

class RemoveJsInterfaceMessage(
    val webView: WebView,
    val nodeId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return "[WebView] Removing JS interface from WebView: " + webView.url + " with nodeId: " + nodeId
    }
}
