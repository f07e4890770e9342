/*
 * Lays out the top of the discover-artists screen in a full-size column: a header whose action
 * calls onSearchClick, a padded search bar whose tap calls onMoreClick, then a 16 dp gap and a
 * divider.
 */
package app.norvenia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.ContentVariant
import app.dialog.ScreenScaffold
import app.media2.SearchBar2
import app.eventdetail.divider

@Composable
fun NorveNiaContent(onSearchClick: () -> Unit, onMoreClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The header's action and the search bar's tap are separate callbacks, so a caller can
        // route them to different screens.
        ScreenScaffold(
            title = stringResource(R.string.discover_artists_title),
            action = onSearchClick,
            variant = ContentVariant.PrimaryVariant,
        )
        SearchBar2(
            searchLabel = stringResource(R.string.general_search),
            modifier = Modifier.padding(horizontal = 16.dp),
            onClick = onMoreClick,
        )
        // The spacer keeps the divider 16 dp below the search bar.
        Spacer(modifier = Modifier.height(16.dp))
        divider()
    }
}
