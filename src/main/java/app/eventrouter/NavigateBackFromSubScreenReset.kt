/*
 * Returns to the monthly calendar at once; unlike navigateBackFromSubScreen, it loads nothing
 * first.
 */
package app.eventrouter

import app.eventrouter.EventRouterViewModel.ScreenState
import app.eventrouter.EventRouterViewModel.ScreenType

/**
 * Shows the monthly calendar screen.
 */
internal fun EventRouterViewModel.navigateBackFromSubScreenReset(currentState: ScreenState.Content) {
    // copy keeps the other Content fields, such as alternativeEvents, unchanged.
    stateFlow.value = currentState.copy(
        screenType = ScreenType.MonthlyCalendar,
    )
}
