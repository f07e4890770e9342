/*
 * Launches ChangeRsvpStatusCoroutine for the given event on the view model's scope with its main
 * dispatcher.
 */
package app.eventtype2

import app.eventtickets.Function2
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import app.eventtype.ChangeRsvpStatusCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class WantedEventLambda(
    private val viewModel: EventTypeViewModel,
) : (Function2?, Function2, Event) -> Unit {
    override fun invoke(p1: Function2?, p2: Function2, p3: Event) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
            // The nullable first argument becomes signUpForPartnership and the second becomes
            // receiveInAppMessages. The view model only supplies the scope.
            app.eventtype.ChangeRsvpStatusCoroutine(
                event = p3,
                signUpForPartnership = p1,
                receiveInAppMessages = p2,
            )
        }
    }
}
