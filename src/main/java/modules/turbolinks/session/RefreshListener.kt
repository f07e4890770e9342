package modules.turbolinks.session

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pull-to-refresh reloads the session's page; the view's spinner stops when it has loaded. */
class RefreshListener(private val session: TurbolinksSession) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        session.webView.reload()
    }
}
