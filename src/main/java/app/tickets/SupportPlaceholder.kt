package app.tickets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as getStringResource
import app.braredor.CalteFenComponents

object SupportPlaceholder {
    @Composable
    fun render(index: Int) {
        CalteFenComponents.OrganizerSection {
            val title = getStringResource(R.string.support)
            // Like HelpPlaceholder, this passes no subtitle and no button, only a title and icon.
            SectionLayout.drawSection(index, title, null, icon = SupportPlaceholderIcons.icon)
        }
    }
}
