/*
 * Draws the header for one draft file inside the app theme. Its delete button is labelled
 * differently for files from a forwarded email than for any other source, which get the
 * manual-upload label.
 */
package app.ui.actions2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.braredor.OrganizerSection
import theme.SolarTheme as AppTheme
import com.dallaza.android.core.model.sell.Draft
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant

@Composable
fun DraftFileHeader(file: SellDraftViewModel.DraftFileState, isEnabled: Boolean, onDelete: (SellDraftViewModel.DraftFileState) -> Unit) {
    AppTheme {
        // The test tag includes file.id so each header can be told apart in UI tests. isEnabled
        // only switches the button's state. A click passes the same file back to onDelete.
        OrganizerSection(modifier = Modifier.testTag("DraftFileHeader_${file.id}"), text = file.name, buttonProps = ButtonProps(semantic = ButtonSemantic.Default, state = if (isEnabled) ButtonState.Enabled else ButtonState.Disabled, weight = ButtonVariant.Secondary, text = if (file.source == Draft.DraftFile.Source.FORWARDED_EMAIL) stringResource(R.string.sell_create_ticket_forwarded_email_delete) else stringResource(R.string.sell_create_ticket_manual_upload_delete), onClick = {
            onDelete(file)
        }))
    }
}
