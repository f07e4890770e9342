package modules.main.core.ui.webview

import java.util.function.Consumer
import modules.main.core.settings.ViewModelBase

/**
 * The object the page's scripts reach as a global name: it holds the page's navigation, the way to run
 * script in the page, the page's host and the web view's settings.
 */
class JavascriptBridge(
    val navigationHandler: NavigationHandler,
    val evaluateJs: Consumer<String>,
    val delegate: WebViewContract?,
    val config: ViewModelBase?,
)
