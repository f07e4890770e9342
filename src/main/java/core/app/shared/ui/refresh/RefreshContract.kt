package core.app.shared.ui.refresh

/** A screen with pull-to-refresh. */
interface RefreshContract {
    fun setRefreshing(refreshing: Boolean)
    fun setRefreshEnabled(enabled: Boolean)
}
