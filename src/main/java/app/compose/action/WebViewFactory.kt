/*
 * Builds the WebView for the screen and wires it to the shared state. The new view is stored in
 * the holder, so other code can reach it. A client is installed whose start, finish and error
 * callbacks are built over the loading and error flags. Only then is the url loaded.
 */
package app.compose.action

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.ui.actions.SetBooleanCallback
import app.ui.actions.SetTrueCallback
import app.web.html.WebViewHtmlLoader.CallbackWebViewClient

internal class WebViewFactory(
   private val webViewHolder: WebViewHolder,
   private val url: String,
   private val showLoading: MutableState<Boolean>,
   private val isWebViewOnError: MutableState<Boolean>,
) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {

        return WebView(context).apply {

            setBackgroundColor(0)
            // Must come before any use of webViewHolder.webView. The property is lateinit, so
            // reading it earlier throws.
            webViewHolder.webView = this

            val startLoading = SetTrueCallback(showLoading, 1)

            val stopLoading = SetBooleanCallback(showLoading, 1)

            val handleError = StateResetAction(0, showLoading, isWebViewOnError)

            // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
            webViewHolder.webView.settings.setBuiltInZoomControls(true)
            webViewHolder.webView.settings.setDisplayZoomControls(false)

            // Installed before loading, so the very first page load already reports through these
            // callbacks.
            webViewHolder.webView.webViewClient = CallbackWebViewClient(
               onStarted = startLoading,
               onFinished = stopLoading,
               onError = handleError
            )

            webViewHolder.loadHtml(
               url = this@WebViewFactory.url
            )
        }
    }
}
