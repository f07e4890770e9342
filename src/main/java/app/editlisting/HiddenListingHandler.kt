/*
 * Runs one of three zero-argument actions chosen by kind, with target cast to the type that kind
 * expects. The actions are showing the hidden-listing help article, calling j on an n4.X_2, or
 * passing a new LoadMorePayoutsContinuation with the view model's scope and io dispatcher to
 * Hw.g_2.c.
 */
package app.editlisting

import androidx.lifecycle.viewModelScope
import app.support.EventState
import app.ui.compose4.LoadMorePayoutsContinuation
import app.ui.compose4.PayoutsViewModel
import com.dallaza.android.feature.edit_listing.ListingManagementActivity

internal class HiddenListingHandler(@JvmField val target: Any?, @JvmField val kind: Int) : lv.a_2<Any?> {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                (this.target as ListingManagementActivity).intercomManager
                    .showArticle(EventState.EventStateCanceled.HiddenListing)
                return Unit
            }
            1 -> {
                (this.target as n4.X_2).j()
                return Unit
            }
            else -> {
                val viewModel = this.target as PayoutsViewModel
                Hw.g_2.c(
                    viewModel.viewModelScope,
                    viewModel.dispatchers.io,
                    null,
                    LoadMorePayoutsContinuation(viewModel, null),
                    2
                )
                return Unit
            }
        }
    }
}
