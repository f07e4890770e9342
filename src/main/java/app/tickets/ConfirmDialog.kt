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
        val title = stringResource(2132017444)
        val body = when {
            eventId != null && eventName != null -> {
                stringResource(
                    2132017442,
                    eventTitle,
                    eventName,
                )
            }
            else -> {
                stringResource(
                    2132017443,
                    eventTitle,
                )
            }
        }
        val primaryProps: ButtonProps
        if (eventId != null && eventName != null) {
            val primaryText = stringResource(2132017441, eventTitle)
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
            val primaryText = stringResource(2132017792)
            val primaryOnClick = onCancelAction
            primaryProps = ButtonProps(text = primaryText, onClick = primaryOnClick)
        }
        SectionLayout.drawSection(iconId, title, body, primaryProps)
    }
}
