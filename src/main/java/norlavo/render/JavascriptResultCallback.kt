/*
 * A ValueCallback for a WebView script result that marks the replay status active only when the
 * result is the string "true", logging success or failure.
 */
package norlavo.render

import android.webkit.ValueCallback
import android.webkit.WebView

class JavascriptResultCallback(
    private val handler: WebViewReplayManager,
    private val resultFlag: ReplayStatus,
    private val webView: WebView,
) : ValueCallback<Any> {
    override fun onReceiveValue(value: Any?) {
        // A non-null value that is not a String makes this cast throw, and null goes to the
        // failure branch.
        val result = value as String?
        if (result == "true") {
            this.handler.store.logDebugLazy(
                WebViewScriptInjectedMessage(this.webView, result)
            )
            this.resultFlag.active = true
        } else {
            this.handler.store.logErrorLazy(
                WebViewInjectFailureMessage(this.webView, result)
            )
            this.resultFlag.active = false
        }
    }
}
