package app.tickets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as getStringResource
import app.braredor.CalteFenComponents

object SecondaryHelpPlaceholder {
    @Composable
    fun render(index: Int) {
        CalteFenComponents.OrganizerSection {
            val title = getStringResource(R.string.couldnt_contact_title)
            val subtitle = getStringResource(R.string.contact_support_subtitle)
            // Only a title and subtitle are passed, with no button and no icon.
            SectionLayout.drawSection(index, title, subtitle)
        }
    }
}
