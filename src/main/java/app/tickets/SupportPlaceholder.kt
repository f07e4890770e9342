/*
 * Renders a numbered organizer section with only a support title and an icon; the subtitle is
 * passed as null and no button is given.
 */
package app.tickets

import androidx.compose.runtime.Composable
import app.reply.content.SectionLayout
import androidx.compose.ui.res.stringResource as getStringResource
import app.braredor.OrganizerSection

object SupportPlaceholder {
    @Composable
    fun render(index: Int) {
        OrganizerSection {
            val title = getStringResource(R.string.support)
            SectionLayout.drawSection(index, title, null, icon = SupportPlaceholderIcons.icon)
        }
    }
}
