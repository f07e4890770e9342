/*
 * Lazy log message with the WebView's current url and the masking config.
 */
package norlavo.render

import android.webkit.WebView

internal class WebViewInjectLog(
    private val webView: WebView,
    private val config: ViewMaskingConfig,
) : () -> Any {
    override fun invoke(): Any = "[WebView] Going to inject rrweb: ${webView.url} ${config}"
}
