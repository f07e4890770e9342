/*
 * Renders a primary button labelled with the event calendar title whose action is a ToolbarBack
 * remembered per view model, so recomposition reuses one handler.
 */
package eventcalendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.PrimaryButtonSample

public class EventCalendarToolbar(
    val viewModel: EventCalendarViewModel,
) {

    @Composable
    fun Content() {
        val string: String = stringResource(id = R.string.title_event_calendar)
        PrimaryButtonSample.primaryButton(string, remember(viewModel) { ToolbarBack(viewModel, 0) })
    }
}
