/*
 * Runs one of three unrelated actions chosen by kind, casting target and the argument to the types
 * that branch needs. Kind 0 updates a feed block, kind 1 opens listing management, and any other
 * kind returns AvatarIconKt.f's result. A mismatched kind and target throws ClassCastException.
 */
package home.compose

import F1.E_2
import androidx.lifecycle.viewModelScope
import app.constants.HomeViewModel
import app.constants.UpdateBlockSuspendLambda
import app.listing2.FeedBlock
import app.navigation.ListingManagementIntents
import com.dallaza.android.core.model.id.ID
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt
import kotlinx.coroutines.launch
import sale.past.TicketsForSaleFragment2

// kind selects which of the wrapped actions runs.
public class EmailChangeHandler(
  private val kind: Int,
  private val target: Any,
) : (Any?) -> Any? {
  override fun invoke(p0: Any?): Any? {
    when(kind) {
      0 -> run {
        val viewModel = target as HomeViewModel
        val block = p0 as FeedBlock
        // The update runs in a new coroutine on the view model's IO dispatcher, so invoke returns
        // Unit before the update finishes.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io, block = UpdateBlockSuspendLambda(viewModel, block, null))
        return Unit
      }
      1 -> run {
        val fragment = target as TicketsForSaleFragment2
        val listingPair = p0 as Pair<ID, String>
        // The pair's second string is passed on as isTournament together with the listing id.
        val (listingId: ID, isTournament: String) = listingPair
        fragment.startActivity(ListingManagementIntents.createListingManagementIntent(fragment.listingManagementIntentFactory, listingId, isTournament))
        return Unit
      }
      else -> return AvatarIconKt.f(target as String, p0 as E_2)
    }
  }
}
