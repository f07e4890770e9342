/*
 * Renders a numbered organizer section with ready-to-give text, a view-ticket subtitle and an
 * icon, and adds a view-more button only when a click handler is given.
 */
package app.tickets

import androidx.compose.runtime.Composable
import app.reply.content.SectionLayout
import androidx.compose.ui.res.stringResource as getStringResource
import app.braredor.OrganizerSection
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonVariant

object ActionPlaceholder {
    @Composable
    fun render(index: Int, onAction: (() -> Unit)?) {
        OrganizerSection {
            val title = getStringResource(R.string.ready_to_give)
            val subtitle = getStringResource(R.string.view_ticket)
            // A null onAction yields a null button, so drawSection gets the same title, subtitle
            // and icon but no button to tap.
            val button: ButtonProps? = if (onAction == null) null else ButtonProps(
                semantic = ButtonSemantic.Default,
                weight = ButtonVariant.Secondary,
                text = getStringResource(R.string.action_view_more),
                onClick = onAction
            )
            SectionLayout.drawSection(index, title, subtitle, button, ActionPlaceholderIcons.icon)
        }
    }
}
