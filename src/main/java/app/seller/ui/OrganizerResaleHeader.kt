/*
 * Shows an organizer resale header inside an organizer section: a column holding an avatar card
 * titled with the organizer's name, the description text with horizontal padding, and a closing
 * spacer, stacked from the top and aligned to the start.
 */
package app.seller.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cover.CoverImage
import app.cover.EventModelCore
import app.cover.ItemCard
import app.cover.Maintenance
import app.braredor.OrganizerSection
import app.text.Text
import app.ui.Spacer
import app.ui2.withSemantics
import com.dallaza.android.core.model.event.OrganizerResale

@Composable
fun OrganizerResaleHeader(
    organizerResale: OrganizerResale
) {
    OrganizerSection {
        Column(modifier = Modifier.withSemantics(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ItemCard(
                maintenance = Maintenance.PLAIN,
                modelCore = EventModelCore.BOTTOM_SHEET,
                image = CoverImage.Avatar(avatarUrl = organizerResale.avatarUrl),
                title = organizerResale.name,
            )

            // The replace turns each literal backslash-n pair in the description into a real line
            // break, so stored text such as "Line one\nLine two" shows as two lines.
            Text(
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                text = organizerResale.description.replace("\\n", "\n"),
            )

            Spacer(modifier = Modifier.n(64.dp))
        }
    }
}
