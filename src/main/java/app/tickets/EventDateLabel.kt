/*
 * Shows a section naming an event and its formatted start date, with one button that runs
 * onCancelAction.
 */
package app.tickets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import images.rememberImageLoader
import app.braredor.OrganizerSection
import app.reply.content.SectionLayout
import com.dallaza.android.core.model.event.Event.EventDateInfo
import ui.button.ButtonProps

@Composable
fun EventDateLabel(
    text: String,
    dateInfo: EventDateInfo,
    iconId: Int,
    onCancelAction: () -> Unit,
) {
    // The object from rememberImageLoader is used here only for its formatDateTime call.
    val dateFormatter = rememberImageLoader()
    OrganizerSection {
        val str = stringResource(R.string.event_update_dialog_title)
        val name = text
        // The time part is included only when dateInfo says the start time is known. Otherwise
        // only the date is formatted.
        val dateTime = dateFormatter.formatDateTime(false, dateTime = dateInfo.startDate, includeTime = !dateInfo.isStartTimeUnknown)
        val bodyText = stringResource(R.string.event_date_label_body_text, name, dateTime)
        val leaveArgs = ButtonProps(text = stringResource(R.string.confirm_dialog_primary_text_2), onClick = onCancelAction)
        SectionLayout.drawSection(iconId, str, bodyText, leaveArgs)
    }
}
