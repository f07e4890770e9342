/*
 * Renders an artist feed block as a section header followed by wrapping rows of coloured name
 * chips. The header gets a see-all button only when the block has a see-all URL and its showSeeAll
 * flag is set, and that button passes the URL to onSeeAllClick. After the header, the function
 * returns early when the artist list is null or empty, so such a block shows only its header. Each
 * chip's colours come from flowRowItemColors, which receives a palette chosen by theme, the chip's
 * index and the total count. Clicking a chip passes that artist to onArtistClicked.
 */
package app.ui.artist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.R
import com.dallaza.android.core.model.artist.ArtistTileInfo
import app.belvodex.FlowRowGradientPalette
import app.belvodex.FlowRowItems
import app.belvodex.flowRowItemColors
import app.eventdetail.SectionHeader
import app.listing2.FeedBlock
import app.theme.isDarkTheme
import ui.button.ButtonProps

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DeferredArtistFlowSectionBlock(
    block: FeedBlock.ArtistBlock,
    onSeeAllClick: (String) -> Unit,
    onArtistClicked: (ArtistTileInfo) -> Unit,
) {
    Column {
        val title = block.title
        val subtitle = block.subtitle
        // Both conditions must hold. A URL with showSeeAll false, or showSeeAll true with a null
        // URL, gives a null button, so SectionHeader shows no button.
        val seeAllButton = if (block.seeAllUrl != null && block.showSeeAll) {
            val d = stringResource(R.string.see_all)
            // The click lambda is remembered with the callback and the block as keys, so it is
            // rebuilt only when one of them changes. The safe call checks seeAllUrl again when the
            // button is clicked.
            ButtonProps(
                text = d,
                onClick = remember(onSeeAllClick, block) {
                    { block.seeAllUrl?.let(onSeeAllClick) }
                },
            )
        } else {
            null
        }
        SectionHeader(
            title = title,
            subtitle = subtitle,
            button = seeAllButton,
        )

        // Returning here ends the Column content after the header, so a null or empty list never
        // creates an empty FlowRow.
        val items = block.artists ?: return
        if (items.isEmpty()) return

        // The palette is chosen from isDarkTheme() on each recomposition. The light and dark
        // variants set the same four slots, each with different ARGB values.
        val palette = if (isDarkTheme()) {
            FlowRowGradientPalette(
                veryLight = Color(4286239480L),
                light = Color(4286935550L),
                dark = Color(4281953671L),
                veryDark = Color(4282333067L),
            )
        } else {
            FlowRowGradientPalette(
                veryLight = Color(4278497518L),
                light = Color(4285618638L),
                dark = Color(4286241528L),
                veryDark = Color(4289634020L),
            )
        }
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Colours are computed for each chip from its position in the whole list. For example,
            // the third of five artists calls flowRowItemColors with index 2 and tileCount 5.
            items.forEachIndexed { index, artist ->
                val colors = flowRowItemColors(
                    palette = palette,
                    index = index,
                    tileCount = items.size,
                )
                // The click lambda for each chip is remembered with the callback and that artist
                // as keys. Every chip uses the same placeholder drawable as its rotateIcon.
                FlowRowItems(
                    name = artist.name,
                    rotateIcon = R.drawable.ic_artist_placeholder,
                    textColor = colors.foreground,
                    color = colors.background,
                    onClick = remember(onArtistClicked, artist) {
                        { onArtistClicked(artist) }
                    },
                )
            }
        }
    }
}
