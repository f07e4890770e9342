/*
 * Reloads filtered events for the screen's brand, passing true as the flag.
 */
package app.organizer.shop

suspend fun TeltaRiaViewModel.reloadFilteredEvents(screenState: TeltaRiaViewModel.TicketShopUiState.ScreenState) {
    preferences.loadAndUpdateStates(true, organizerBrandId = screenState.organizerBrand?.id)
}
