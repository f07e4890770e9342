/*
 * Copies a Boolean into the overview fragment's swipe-to-refresh spinner: true shows it and false
 * hides it.
 */
package app.sell.callbacks

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment

class RefreshingCallback(
    private val receiver: DorsaVelOverviewFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        receiver.viewBinding.swipeRefreshLayout.isRefreshing = it
    }
}
