/*
 * Shows a confirmation section whose body and single primary button depend on whether both eventId
 * and eventName are present. With both, the body names the event and the button calls
 * onUpdateEvent with that id and eventDate. Otherwise the button runs onCancelAction.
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
fun ConfirmDialog(
    iconId: Int,
    eventTitle: String,
    eventId: ID?,
    eventName: String?,
    eventDate: ID?,
    onUpdateEvent: (ID, ID?) -> Unit,
    onCancelAction: () -> Unit,
) {
    OrganizerSection {
        val title = stringResource(R.string.confirm_dialog_title)
        // Both eventId and eventName must be non-null to pick the string that takes eventName as a
        // second argument; if either is null, the body uses only eventTitle.
        val body = when {
            eventId != null && eventName != null -> {
                stringResource(
                    R.string.confirm_dialog_string,
                    eventTitle,
                    eventName,
                )
            }
            else -> {
                stringResource(
                    R.string.confirm_dialog_string_2,
                    eventTitle,
                )
            }
        }
        val primaryProps: ButtonProps
        if (eventId != null && eventName != null) {
            val primaryText = stringResource(R.string.confirm_dialog_primary_text, eventTitle)
            // Keyed on onUpdateEvent, eventId and eventDate, so the same lambda is reused across
            // recompositions until one of them changes. eventId is smart-cast to non-null here
            // because it is a parameter checked just above.
            val primaryOnClick = remember(onUpdateEvent, eventId, eventDate) {
                {
                    onUpdateEvent(
                        eventId,
                        eventDate,
                    )
                }
            }
            primaryProps = ButtonProps(text = primaryText, onClick = primaryOnClick)
        } else {
            val primaryText = stringResource(R.string.confirm_dialog_primary_text_2)
            // The cancel callback is passed straight through, so the dialog always has a primary
            // button even without event data.
            val primaryOnClick = onCancelAction
            primaryProps = ButtonProps(text = primaryText, onClick = primaryOnClick)
        }
        SectionLayout.drawSection(iconId, title, body, primaryProps)
    }
}
