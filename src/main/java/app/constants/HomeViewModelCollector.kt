/*
 * Reloads the hubs and their first page each time the feed location, the login state or the
 * viewer's social state changes. The load runs on the IO dispatcher, and run suspends for as long
 * as collection continues.
 */
package app.constants

import androidx.lifecycle.viewModelScope
import feed.location.FeedLocationPreferences.FeedLocation
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class HomeViewModelCollector(private val vm: HomeViewModel) {

    suspend fun run() {
        val feedLocationFlow = vm.feedLocationStore.feedLocation
        val authenticatedFlow = vm.userManager.loggedInState()
        val connectionsFlow = vm.socialRepository.getViewerState()
        // Any change of the three flows emits the current feed location
        combine(listOf(feedLocationFlow, authenticatedFlow, connectionsFlow)) { it[0] as FeedLocation }.collect { feedLocation ->
            val selectedHub = vm.mutableState.value.selectedHub
            // Launching keeps collection from blocking, and earlier loads are not cancelled.
            vm.viewModelScope.launch(vm.dispatchers.io) {
                vm.loadHubsAndFirstPage()
            }
        }
    }
}
