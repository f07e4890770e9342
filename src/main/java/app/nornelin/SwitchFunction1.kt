/*
 * A single callback type that dispatches on switchId to one of two unrelated handlers. It casts
 * its owner s and its argument to the types that the chosen branch expects. A mismatch in either
 * cast throws at the as cast instead of being ignored.
 */
package app.nornelin

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.userdetails.bank.AddPayoutMethodFragment
import app.eventtickets.EventSorting
import kotlinx.coroutines.launch

// switchId 0 changes the organizer events sorting; any other value shows or hides the payout progress bar
class SwitchFunction1(
    val s: Any,
    val switchId: Int
) : (Any?) -> Unit {
    override fun invoke(typedValue: Any?) {
        when (switchId) {
            // Here s must be an OrganizerEntityViewModel and the argument an EventSorting. If the
            // current state is not Loaded, the call does nothing.
            0 -> {
                val sorting = typedValue as EventSorting
                ((s as OrganizerEntityViewModel).mutableState.value as? OrganizerEntityViewModel.ViewState.Loaded)
                    ?.let { state ->
                        s.viewModelScope.launch(s.analytics.main) {
                            // The launched coroutine uses the Loaded state read at call time, even
                            // if the state changes before it runs.
                            ChangeEventsSortingCoroutine(s, state, sorting).invoke()
                        }
                    }
            }

            else -> {
                // Here s must be an AddPayoutMethodFragment and the argument a non-null Boolean;
                // for example, true shows the progress bar and false sets it to GONE.
                val loading = typedValue as Boolean
                (s as AddPayoutMethodFragment).binding.progressBar.visibility =
                    if (loading) View.VISIBLE else View.GONE
            }
        }
    }
}
