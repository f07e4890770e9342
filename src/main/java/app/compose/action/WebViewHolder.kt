/*
 * Implements WebViewController and holds the WebView that WebViewFactory assigns before use.
 */
package app.compose.action

import android.webkit.WebView
import app.web.html.WebViewHtmlLoader as WebViewController

internal class WebViewHolder : WebViewController {

    lateinit var webView: WebView
}
