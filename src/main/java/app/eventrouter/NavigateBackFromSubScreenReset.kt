package app.eventrouter

/**
 * Shows the monthly calendar screen.
 */
internal fun EventRouterViewModel.navigateBackFromSubScreenReset(currentState: ScreenState.Content) {
    // Unlike navigateBackFromSubScreen, nothing is reloaded and only the screen type changes.
    stateFlow.value = currentState.copy(
        screenType = ScreenType.MonthlyCalendar,
    )
}
