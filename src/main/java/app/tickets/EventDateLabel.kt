package app.tickets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.followtag.RememberedServices
import app.braredor.CalteFenComponents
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
    val dateFormatter = RememberedServices.rememberDateFormatter()
    CalteFenComponents.OrganizerSection {
        val str = stringResource(2132017794)
        val name = text
        val dateTime = dateFormatter.formatDateTime(false, date = dateInfo.startDate, showTime = !dateInfo.isStartTimeUnknown)
        val bodyText = stringResource(2132017793, name, dateTime)
        val leaveArgs = ButtonProps(null, null, null, stringResource(2132017792), null, onCancelAction, 111)
        SectionLayout(iconId, str, bodyText, leaveArgs)
    }
}
