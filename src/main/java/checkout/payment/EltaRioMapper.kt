/*
 * A callback that navigates the event router to the event types of a named group. It acts only
 * when the current state is Content showing the EventTypes screen.
 */
package checkout.payment

import androidx.lifecycle.viewModelScope
import app.eventrouter.EventRouterViewModel
import app.eventrouter.navigateToEventTypeGroup
import kotlinx.coroutines.launch

internal class EltaRioMapper(
    private val viewModel: EventRouterViewModel,
) : (String) -> Unit {
    override fun invoke(groupName: String) {
        val state = (viewModel.state.value as? EventRouterViewModel.ScreenState.Content)

        val eventTypeGroupToNavigate =
            (state?.screenType as? EventRouterViewModel.ScreenType.EventTypes)
                ?.eventTypes
                ?.let { (it.entranceWithGroup[groupName].orEmpty() + it.nonEntranceWithGroup[groupName].orEmpty()).ifEmpty { null } }

        if (state != null && eventTypeGroupToNavigate != null) {
            viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
                viewModel.navigateToEventTypeGroup(state, groupName, eventTypeGroupToNavigate)
            }
        }
    }
}
