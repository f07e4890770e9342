package modules.main.core.ui.webview

import modules.main.core.ui.state.ViewState

/** What the web page's presenter and script bridge ask of the page's host. */
interface WebViewContract {
    fun loadUrl(url: String)
    fun loadUrlOnUiThread(url: String)
    fun getUrl(): String?
    fun clearHistory()
    fun setUserAgent(userAgent: String)
    fun openExternal(uri: String)
    fun getViewState(): ViewState
    fun setMenuVisible(menuVisible: Boolean)
    fun isOptionsMenuVisible(): Boolean
}
