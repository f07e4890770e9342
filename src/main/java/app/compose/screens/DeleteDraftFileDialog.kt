/*
 * Shows a two-button confirmation for deleting a draft. The title and the description come from
 * string resources, and the description has the draft's name filled in as its format argument.
 */
package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.id.ID
import app.ui.dialog.showAlertDialog as TwoButtonDialog
import ui.button.ButtonProps

@Composable
fun DeleteDraftFileDialog(
    data: DeleteDraftFileDialogData,
    onConfirm: (ID) -> Unit,
    onDismiss: () -> Unit
) {
    // Close and outside dismissal both call onDismiss. Only the single delete entry calls
    // onConfirm, which receives data.id rather than the name shown in the text.
    TwoButtonDialog(
        title = stringResource(id = com.dallaza.android.libraries.ui.R.string.sell_delete_draft_confirm),
        text = stringResource(
            id = com.dallaza.android.libraries.ui.R.string.sell_delete_draft_description,
            data.name
        ),
        entries = listOf(ButtonProps(
            text = stringResource(id = com.dallaza.android.libraries.common.R.string.delete),
            onClick = {
                onConfirm(data.id)
            }
        )),
        cancelButton = ButtonProps(
            text = stringResource(id = com.dallaza.android.libraries.common.R.string.close),
            onClick = onDismiss
        ),
        onDismiss = onDismiss
    )
}
