/*
 * Zero-argument action whose kind selects one of four tasks on two untyped inputs. It returns
 * Unit, or a LoadState for the last kind. The tasks restart the app root on its Tickets screen,
 * clear the recent-event search history, forward a seller to a click callback, and derive an
 * identity load state.
 */
package app.checkout

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import approot.DefaultAppRootIntentFactory
import com.dallaza.android.core.model.SaleListing
import app.navigation.approot.AppRootIntentFactory
import com.dallaza.android.core.ui.navigation.AppRootScreen
import identity.IdentityDetails
import loadstate.LoadState
import providers.IdentityState
import providers.ProvidersState
import searchtype.EventTypeOption
import app.search.ui.SearchViewModel

class MultiAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = first as Activity?
                val context = second as AppRootIntentFactory

                // With no activity nothing starts, and the branch still returns Unit.
                if (activity != null) {
                    val tickets = AppRootScreen.Tickets
                    // Because of this cast only a DefaultAppRootIntentFactory works here; any
                    // other implementation throws ClassCastException.
                    val intent = (context as DefaultAppRootIntentFactory).buildIntent(tickets)
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so the Tickets
                    // screen opens as the only activity in it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                }

                return Unit
            }
            1 -> {
                val viewModel = first as SearchViewModel
                @Suppress("UNCHECKED_CAST")
                val recentEventFlow = (second as MutableState<EventTypeOption>).value

                val historyStore = viewModel.historyStore
                val editor = historyStore.preferences.edit()
                editor.remove("RECENT_EVENTS_HISTORY")
                // apply writes the removal to disk asynchronously, and the relay then pushes an
                // empty list so observers drop the history without waiting. Default results are
                // emitted last, for the currently selected event type.
                editor.apply()
                historyStore.recentEventsRelay.accept(emptyList())
                viewModel.emitDefaultResults(recentEventFlow)
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onSellerClick = first as (SaleListing.Seller) -> Unit
                val seller = second as SaleListing.Seller
                onSellerClick(seller)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val userDetails = first as State<IdentityDetails>
                @Suppress("UNCHECKED_CAST")
                val state = second as State<ProvidersState>

                // A stored ID document takes precedence over the providers status. Otherwise only
                // LOADING maps to Loading, so, for example, no document with a FAILED status gives
                // Idle.
                return if (userDetails.value.getIdDocument() != null) {
                    LoadState.Done
                } else {
                    when (state.value.getStatus().getType()) {
                        IdentityState.Type.LOADING -> LoadState.Loading
                        IdentityState.Type.FINAL -> LoadState.Idle
                        IdentityState.Type.FAILED -> LoadState.Idle
                        IdentityState.Type.IDLE -> LoadState.Idle
                    }
                }
            }
        }
    }
}
