/*
 * Renders a numbered organizer section with a couldn't-contact title and a contact-support
 * subtitle, passing no button and no icon to drawSection.
 */
package app.tickets

import androidx.compose.runtime.Composable
import app.reply.content.SectionLayout
import androidx.compose.ui.res.stringResource as getStringResource
import app.braredor.OrganizerSection

object SecondaryHelpPlaceholder {
    @Composable
    fun render(index: Int) {
        OrganizerSection {
            val title = getStringResource(R.string.couldnt_contact_title)
            val subtitle = getStringResource(R.string.contact_support_subtitle)
            SectionLayout.drawSection(index, title, subtitle)
        }
    }
}
