/*
 * Shows a single image inside a WebView by wrapping its URL in a generated HTML page. It also
 * reports WebView page-load events through callbacks. loadHtml is a default interface method that
 * expects the implementing object to also be a WebViewHolder, and it loads the page into that
 * holder's webView. CallbackWebViewClient forwards page start, page finish and load errors to its
 * three callbacks and swallows any exception they throw.
 */
package app.web.html

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.compose.action.StateResetAction
import app.compose.action.WebViewHolder
import app.ui.actions.SetBooleanCallback
import app.ui.actions.SetTrueCallback

/**
 * loadHtml embeds the image found at [url] into the webview.
 *
 * [CallbackWebViewClient] reports the loading status of a webview through callbacks.
 */
interface WebViewHtmlLoader {

    /**
     * Loads the webview with an HTML page showing the image found at [url]
     * */
    fun loadHtml(url: String) {
        // escape the url so it cannot leave the src attribute
        val safeUrl = url.replace("&", "&amp;").replace("\"", "&quot;")
        // The outer flex column centres a white, rounded, shadowed card. The image keeps its
        // aspect ratio through auto sizes and is capped at 95% of the width and height.
        var html = "<html><style>div.verticalcontainer {\n" +
            "   display: flex;\n" +
            "   flex-direction: column; \n" +
            "   justify-content: center;\n" +
            "   align-items: center;\n" +
            "}\n" +
            "div.ticketcontainer {\n" +
            "   -webkit-box-shadow: 0px 1px 7px 2px rgba(0,0,0,0.28);\n" +
            "   box-shadow: 0px 1px 7px 2px rgba(0,0,0,0.32);\n" +
            "   border-radius: 8px;\n" +
            "   display: flex;\n" +
            "   justify-content: center;\n" +
            "   align-items: center;\n" +
            "   height: auto; max-width: 95%;\n" +
            "   background-color: white;\n" +
            "}\n" +
            "img {\n" +
            "   display: inline;\n" +
            "   height: auto;   max-width: 95%;\n" +
            "   width: auto; max-height: 95%;\n" +
            "}\n" +
            "</style><body><div class=\"verticalcontainer\"><div class=\"ticketcontainer\"><img src=\"$safeUrl\"/></div></div></body></html>"

        // The cast throws ClassCastException if the implementing object is not a WebViewHolder.
        val state = (this as WebViewHolder)
        // With a null base URL, the WebView gives the page about:blank as its base. The image URL
        // is only HTML-escaped, so a&b is written into src as a&amp;b.
        state.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        // Colour 0 is fully transparent, so whatever lies behind the WebView shows around the
        // card.
        state.webView.setBackgroundColor(0)
    }

    class CallbackWebViewClient(
        private val onStarted: SetTrueCallback,
        private val onFinished: SetBooleanCallback,
        private val onError: StateResetAction
    ) : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Any exception thrown by the callback is dropped here, so it never reaches the
            // WebView's callback dispatch.
            try {
                onStarted()
            } catch (ignored: Exception) {
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            try {
                onFinished()
            } catch (ignored: Exception) {
            }
        }

        /**
         * Unlike the other two overrides, this one does not call super. WebView can invoke it for
         * failed subresources as well as for the main page, so onError may fire while the page
         * itself still loads.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            try {
                onError()
            } catch (ignored: Exception) {
            }
        }
    }
}
