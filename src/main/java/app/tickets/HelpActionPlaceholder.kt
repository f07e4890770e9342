/*
 * Renders a numbered organizer section asking whether help is needed, with a get-help button and
 * no icon; index is passed through to drawSection unchanged.
 */
package app.tickets

import androidx.compose.runtime.Composable
import app.reply.content.SectionLayout
import androidx.compose.ui.res.stringResource as getStringResource
import app.braredor.OrganizerSection
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonVariant

object HelpActionPlaceholder {
    @Composable
    fun render(index: Int, onGetHelp: () -> Unit) {
        OrganizerSection {
            val title = getStringResource(R.string.need_help_title)
            val subtitle = getStringResource(R.string.need_help_subtitle)
            // The handler is not nullable, so the button is built on every render and always calls
            // onGetHelp when clicked.
            val button = ButtonProps(
                semantic = ButtonSemantic.Default,
                weight = ButtonVariant.Secondary,
                text = getStringResource(R.string.action_get_help),
                onClick = onGetHelp,
            )
            SectionLayout.drawSection(index, title, subtitle, button)
        }
    }
}
