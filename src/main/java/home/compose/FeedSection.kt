@file:JvmName("HomeScreenKt")
@file:JvmMultifileClass

package home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.citypicker.FeedTopLocationBarViewModel
import app.home.personalization.CitySheet
import app.search.compose.SearchSheet
import com.dallaza.dallaza.R

/**
 * The Discover tab's header, above the refreshable feed (HomeBodyContent; ToggleContent recomposes
 * it as HomeScreenKt.FeedSection): the location bar, then the search field, which opens search
 * through [feedUpdatesContent]. The bar shows the feed's city; its menu picks one of the offered
 * cities or opens the city search ([CitySheet] on [updatesState]); a city that can't be saved is
 * reported on [snackbarHostState].
 */
@Composable
fun FeedSection(
    updatesState: SearchSheet,
    feedUpdatesContent: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The bar's view model is the one FeedScreen made with the graph's factory, found in the
        // same store under the same key.
        val viewModel: FeedTopLocationBarViewModel = viewModel()
        val location by viewModel.locationState.collectAsState()
        val errorMessage = stringResource(R.string.common_something_went_wrong)
        LaunchedEffect(viewModel) {
            viewModel.events.collect { snackbarHostState.showSnackbar(errorMessage) }
        }
        var menuOpen by remember { mutableStateOf(false) }
        var citySearchOpen by remember { mutableStateOf(false) }
        // Nothing is shown until the view model has published a location.
        val current = location as? FeedTopLocationBarViewModel.LocationState.Location
        if (current != null) {
            Box {
                TextButton(onClick = { menuOpen = true }) {
                    Text(current.currentLocationName)
                }
                DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                    current.cities.forEach { city ->
                        DropdownMenuItem(
                            text = { Text(city.name) },
                            onClick = {
                                menuOpen = false
                                viewModel.addPreferredCity(city.id, city.name)
                            },
                        )
                    }
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.search_location)) },
                        onClick = {
                            menuOpen = false
                            citySearchOpen = true
                        },
                    )
                }
            }
        }
        if (citySearchOpen) {
            CitySheet(updatesState, viewModel) { citySearchOpen = false }
        }
        OutlinedCard(
            modifier = Modifier.fillMaxWidth().clickable(onClick = feedUpdatesContent),
        ) {
            Text(
                text = stringResource(R.string.search_screen_search_hint),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}
