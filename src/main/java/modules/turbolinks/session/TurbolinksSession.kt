package modules.turbolinks.session

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.basecamp.turbolinks.TurbolinksView

/**
 * One web session: its WebView (made in a MutableContextWrapper, so its host can rebase it on the
 * activity), the view it is shown in and the callbacks that hear of its errors. A visit loads the URL;
 * the visit's action ("advance", "replace") is the page's Turbolinks script's to apply.
 */
class TurbolinksSession private constructor(context: Context) {
    @JvmField var activity: Activity? = null
    @JvmField var callbacks: TurbolinksCallbacks? = null
    @JvmField var turbolinksView: TurbolinksView? = null
    @JvmField val webView: WebView = WebView(MutableContextWrapper(context))
    @JvmField var errorHandler: Any? = null
    @JvmField var configuration: Any? = null
    @JvmField var viewAdapter: Boolean = false

    /** Set once the first page has finished loading. */
    @JvmField var pageLoaded: Boolean = false

    init {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                pageLoaded = true
                turbolinksView?.hideProgress()
                TurbolinksLog.d("Visit completed: $url")
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                // Only the page itself failing shows the error; a failed image or script does not.
                if (request.isForMainFrame) callbacks?.showError(errorResponse.statusCode)
            }
        }
    }

    fun addJavascriptInterface(bridge: Any, name: String) {
        webView.addJavascriptInterface(bridge, name)
    }

    fun visit(url: String) {
        visitWithAction(url, "advance")
    }

    fun visitWithAction(url: String, action: String) {
        TurbolinksLog.d("Visit ($action): $url")
        webView.loadUrl(url)
    }

    companion object {
        @JvmStatic
        fun getNew(context: Context): TurbolinksSession = TurbolinksSession(context)
    }
}
