/*
 * Builds composable lambdas for other UI code to host. One draws an artist row inside a card, with
 * a click callback remembered per view model and artist. The other shows the state-navigation
 * screen.
 */
package app.event.alerts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.dallaza.android.core.model.artist.Artist
import statenav.StateNavigation
import states.StateViewModel

object ContentLambda {

    // Card content: an artist row whose click goes to the view model
    fun artistCard(viewModel: ArtistsInEventGridViewModel, artist: Artist): @Composable ColumnScope.() -> Unit = {
        val onClick = remember(viewModel, artist) { ArtistFollowCallback(viewModel, artist) }
        ArtistFollowRow(artist = artist, onClick = onClick)
    }

    /**
     * The lambda ignores its argument and only passes the controller and view model on to
     * StateNavigation.Screen.
     */
    fun stateNavigation(navController: NavHostController, viewModel: StateViewModel): @Composable (Any?) -> Unit = {
        StateNavigation.Screen(navController, viewModel)
    }
}
