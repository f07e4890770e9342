/*
 * Shows an event-update section that offers its update button only when an event id is known.
 * Clicking the button passes that id to onUpdateEvent.
 */
package app.tickets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.braredor.OrganizerSection
import app.reply.content.SectionLayout
import com.dallaza.android.core.model.id.ID
import ui.button.ButtonProps

@Composable
fun EventUpdateDialog(
    iconId: Int,
    eventId: ID?,
    eventName: String?,
    onUpdateEvent: (ID) -> Unit,
) {
    OrganizerSection {
        val title = stringResource(R.string.event_update_dialog_title)
        // A null eventName is replaced with an empty string, so the body text is still built.
        val bodyText = stringResource(R.string.event_update_dialog_body_text, eventName ?: "")

        val updateEventButtonText = stringResource(R.string.event_update_dialog_update_event_button_text)
        // The lambda checks eventId again, so it does nothing when eventId is null. It is rebuilt
        // only when eventId or onUpdateEvent changes.
        val onUpdateEventClickLambda = remember(eventId, onUpdateEvent) {
            { if (eventId != null) onUpdateEvent(eventId) }
        }
        val updateButton = ButtonProps(text = updateEventButtonText, onClick = onUpdateEventClickLambda)

        // With no eventId, drawSection receives null in place of a button.
        val primaryButtonToDisplay = if (eventId != null) {
            updateButton
        } else {
            null
        }
        SectionLayout.drawSection(iconId, title, bodyText, primaryButtonToDisplay)
    }
}
