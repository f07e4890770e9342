package modules.main.core.ui.webview

import app.core.common.main.screen.WebViewPresenter
import modules.main.core.ui.state.ViewState

/** The web page's navigation state: the presenter that loads its pages. */
class NavigationHandler(@JvmField var presenter: WebViewPresenter?) : ViewState
