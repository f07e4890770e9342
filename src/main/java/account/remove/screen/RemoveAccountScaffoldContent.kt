/*
 * Holds the remove-account page's two composables. RemoveAccountScaffoldContent picks the page
 * body from RemoveAccountUiState. RemoveAccountBody lists every Reason for the dialog. Both change
 * state only through RemoveAccountViewModel's handlers, and the result comes back to them as a new
 * uiState.
 */
package account.remove.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The page's body: a spinner while the removal check runs, the check's error, else the reason form.
 */
@Composable
fun RemoveAccountScaffoldContent(
    viewModel: RemoveAccountViewModel,
    uiState: RemoveAccountUiState,
    modifier: Modifier,
    onShowDropDownOptions: () -> Unit,
) {
    // The branches are checked in order, so loading wins: an error set while isLoading is still
    // true stays hidden until loading ends.
    when {
        uiState.isLoading -> CircularProgressIndicator(modifier.padding(16.dp))
        uiState.error != null -> Text(uiState.error, modifier.padding(16.dp))
        else -> ReasonContent(modifier, uiState, onShowDropDownOptions, viewModel::otherExplanationChanged)
    }
}

/**
 * The reasons dialog's list: picking one selects it and closes the dialog.
 */
@Composable
fun RemoveAccountBody(viewModel: RemoveAccountViewModel, onDismiss: () -> Unit) {
    Surface {
        Column(Modifier.padding(vertical = 8.dp)) {
            // There is one row per Reason constant in declaration order, so adding a constant adds
            // a row.
            RemoveAccountUiState.Reason.entries.forEach { reason ->
                Text(
                    text = stringResource(reason.label),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The choice is stored in the view model before onDismiss closes the
                            // dialog.
                            viewModel.reasonSelected(reason)
                            onDismiss()
                        }
                        .padding(16.dp)
                )
            }
        }
    }
}
