package app.eventrouter

import app.eventrouter.EventRouterViewModel.ScreenState
import app.eventrouter.EventRouterViewModel.ScreenType

/**
 * Reloads the event types of the selected event and shows the event types screen.
 */
internal suspend fun EventRouterViewModel.navigateBackFromSubScreen(currentState: ScreenState.Content) {
    // Without a selected id nothing is loaded and the screen stays unchanged.
    val eventId = selectedId ?: return
    val eventTypes = eventTypesModel.loadCategorizedEventTypes(eventId)

    stateFlow.value = currentState.copy(
        screenType = ScreenType.EventTypes(eventTypes = eventTypes),
    )
}
