/*
 * Shows a delete-confirmation alert dialog driven by DeleteListingConfirmationViewModel. The
 * confirm button calls deleteListing. The view model's state switches the buttons between loading,
 * disabled and enabled, and its one-off results are passed to onDeleted or onError.
 */
package editlisting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonState
import app.ui.dialog.showAlertDialog
import com.dallaza.android.feature.edit_listing.R

@Composable
fun DeleteListingConfirmationDialog(
    onDeleted: () -> Unit,
    onDismiss: () -> Unit,
    onError: (Exception) -> Unit,
    viewModel: DeleteListingConfirmationViewModel = hiltViewModel(),
) {
    val deleteState by viewModel.state.collectAsState()

    // Because it is keyed on Unit, the collector starts once when the dialog enters composition
    // and keeps running across recompositions. The callbacks captured at that first composition
    // are the ones invoked.
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            when (it) {
                DeleteListingConfirmationViewModel.DeleteResult.DeleteSucceeded -> onDeleted()
                is DeleteListingConfirmationViewModel.DeleteResult.DeleteFailed -> onError(it.cause)
            }
        }
    }

    val isDeleting = deleteState is DeleteListingConfirmationViewModel.DeleteState.Deleting

    val dialogTitle = stringResource(R.string.listing_delete_dialog_heading)
    val dialogDescription = stringResource(R.string.listing_delete_confirmation_description)

    // While a delete runs, confirm shows a loading state and cancel is disabled, so neither button
    // can start a second action mid-request.
    val confirmButton = ButtonProps(
        semantic = ButtonSemantic.Destructive,
        state = if (isDeleting) ButtonState.Loading else ButtonState.Enabled,
        text = stringResource(R.string.delete_listing_button_text),
        onClick = { viewModel.deleteListing() },
    )

    val dismissButton = ButtonProps(
        state = if (isDeleting) ButtonState.Disabled else ButtonState.Enabled,
        text = stringResource(R.string.listing_delete_button_text_cancel),
        onClick = onDismiss,
    )

    showAlertDialog(
        title = dialogTitle,
        text = dialogDescription,
        entries = listOf(confirmButton),
        cancelButton = dismissButton,
        onDismiss = onDismiss,
        cancelable = !isDeleting,
    )
}
