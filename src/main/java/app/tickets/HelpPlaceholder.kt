package app.tickets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as getStringResource
import app.braredor.CalteFenComponents

object HelpPlaceholder {
    @Composable
    fun render(index: Int) {
        CalteFenComponents.OrganizerSection {
            // No subtitle and no button are passed; only the title and icon fill the section.
            val title = getStringResource(R.string.help)
            // The index is passed through unchanged to position the section.
            SectionLayout.drawSection(index, title, null, icon = HelpPlaceholderIcons.icon)
        }
    }
}
