package app.core.common.main.screen

import modules.main.core.ui.webview.WebViewContract

/** Loads the web page's URLs into its host; a reset forgets the pages visited before. */
class WebViewPresenter(private val view: WebViewContract) {
    fun reset() {
        view.clearHistory()
    }

    fun loadUrl(url: String) {
        view.loadUrl(url)
    }
}
