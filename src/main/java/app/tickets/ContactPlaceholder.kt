/*
 * Renders a numbered organizer section with a contact title, a support-channels subtitle and an
 * icon, with no button; index is passed through to drawSection unchanged.
 */
package app.tickets

import androidx.compose.runtime.Composable
import app.reply.content.SectionLayout
import androidx.compose.ui.res.stringResource as getStringResource
import app.braredor.OrganizerSection

object ContactPlaceholder {
    @Composable
    fun render(index: Int) {
        OrganizerSection {
            val title = getStringResource(R.string.contact)
            val subtitle = getStringResource(R.string.support_channels)
            SectionLayout.drawSection(index, title, subtitle, icon = ContactPlaceholderIcons.icon)
        }
    }
}
