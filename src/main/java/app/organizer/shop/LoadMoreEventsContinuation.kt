/*
 * Loads more events for the screen's brand, passing false as the flag.
 */
package app.organizer.shop

suspend fun TeltaRiaViewModel.loadMoreEvents(screenState: TeltaRiaViewModel.TicketShopUiState.ScreenState) {
    preferences.loadAndUpdateStates(false, organizerBrandId = screenState.organizerBrand?.id)
}
