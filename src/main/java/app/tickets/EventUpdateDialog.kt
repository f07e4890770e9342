package app.tickets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.braredor.CalteFenComponents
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
    CalteFenComponents.OrganizerSection {
        val title = stringResource(2132017794)
        val bodyText = stringResource(2132017800, eventName ?: "")

        val updateEventButtonText = stringResource(2132017416)
        val onUpdateEventClickLambda = remember(eventId, onUpdateEvent) {
            UpdateEventCallback(0, eventId, onUpdateEvent)
        }
        val updateButton = ButtonProps(null, null, null, updateEventButtonText, null, onUpdateEventClickLambda, 111)

        val primaryButtonToDisplay = if (eventId != null) {
            updateButton
        } else {
            null
        }
        SectionLayout(iconId, title, bodyText, primaryButtonToDisplay)
    }
}
