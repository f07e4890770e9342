package app.eventrouter

import com.dallaza.android.core.model.event.EventType

/**
 * Navigates to the screen of the [groupName] group with its [eventTypes].
 */
internal fun EventRouterViewModel.navigateToEventTypeGroup(
    currentState: EventRouterViewModel.ScreenState.Content,
    groupName: String,
    eventTypes: List<EventType>,
) {
    // The rest of the content state is kept and only the screen type is replaced by this group.
    stateFlow.value = currentState.copy(
        screenType = EventRouterViewModel.ScreenType.EventTypeGroup(
            groupName = groupName,
            eventTypes = eventTypes,
        ),
    )
}
