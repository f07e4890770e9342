/*
 * Renders an artist's other events as a titled grid, or nothing when the list is null or empty.
 * The list goes into a TitleComponent with GRID layout and ACTIVE status, which renderEntityList
 * draws with no-op grid-item and tracker listeners and onArtistClicked as its Long callback.
 */
package app.artist.entity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventlist.EntityListElement.TitleComponent
import app.eventlist.EntityListLayout
import app.eventlist.EntityListStatus
import app.eventlist.TicketItem
import app.feature.events.renderEntityList
import app.ui.spacer.VerticalSpacer
import com.dallaza.android.core.model.id.ID

@Composable
fun ArtistGrid(
    name: String,
    eventsList: List<TicketItem>?,
    onArtistClicked: (Long) -> Unit
) {
    if (eventsList.isNullOrEmpty()) {
        return
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        VerticalSpacer(Modifier.padding(bottom = 20.dp))
        // The ID embeds the artist name, so each artist's grid gets its own component ID, and the
        // title formats the same name into MORE_ARTIST_EVENT_LIST_TITLE.
        val titleComponent = TitleComponent(
            ID("ENTITY_PAGE_ARTIST_GRID_$name"),
            "",
            stringResource(R.string.MORE_ARTIST_EVENT_LIST_TITLE, name),
            null,
            EntityListLayout.GRID,
            EntityListStatus.ACTIVE,
            null,
            false,
            eventsList
        )
        // remember keeps the same listener instances across recompositions, so new objects are not
        // created on every pass.
        val gridItemLambda = remember { GridItemLambda() }
        val tracker = remember { TallaLorNoOpLambda() }

        renderEntityList(
            titleComponent,
            gridItemLambda,
            null,
            onArtistClicked,
            null,
            tracker
        )
    }
}
