/*
 * Builds the account-removal screen from the view model's UI state: a reason form in the body and
 * a destructive remove button in the bottom bar. Two local flags control the reason dialog and the
 * confirmation dialog. Removal starts only from the confirmation dialog. Each later accountRemoved
 * event shows a snackbar before the caller is told to leave.
 */
package account.remove.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.dialog.showAlertDialog as ConfirmDialog
import ui.button.BigButtonWithOptions as BigButton
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonProps as DialogButton
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field2.LabeledTextField
import components.AppTopBar as TopBar
import app.dialog.SnackbarSamples.snackbarHost
import theme.LocalSolarTypography as LocalTypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RemoveAccountScreen(
    onBack: () -> Unit,
    onAccountRemoved: () -> Unit,
    viewModel: RemoveAccountViewModel = hiltViewModel()
) {
    // Each new state from the view model's flow recomposes the screen, so the bottom bar, the
    // button state and the body all read this one snapshot.
    val uiState by viewModel.uiState.collectAsState()

    // The body's callback sets this to open the dialog holding RemoveAccountBody; remember keeps
    // it across recompositions but not across configuration changes.
    var showDialog by remember { mutableStateOf(false) }
    // The remove button sets this; removal itself only begins from the confirmation dialog that
    // this flag shows.
    var showConfirm by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    // The string is resolved here because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine.
    val snackbarMessage = stringResource(R.string.generic_error_title)
    // Keyed on Unit, so the collector starts once when the screen enters composition, is not
    // restarted on recomposition, and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.accountRemoved.collect {
            // showSnackbar suspends until the snackbar is dismissed or times out, so
            // onAccountRemoved runs only after the message has been shown.
            snackbarHostState.showSnackbar(snackbarMessage)
            onAccountRemoved()
        }
    }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.account_remove),
                onNavigationClick = onBack
            )
        },

        bottomBar = {
            // The button is hidden while the check is running or after it failed
            if (!uiState.isLoading && uiState.error == null) {
                BigButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    semantic = ButtonSemantic.Destructive,
                    state = when {
                        // The checks run in order, so an ongoing removal shows Loading even when a
                        // reason is chosen; with no reason and no removal, the button is Disabled.
                        uiState.isRemoving -> ButtonState.Loading
                        uiState.reason != null -> ButtonState.Enabled
                        else -> ButtonState.Disabled
                    },
                    text = stringResource(R.string.account_remove),
                    onClick = { showConfirm = true }
                )
            }
        },

        snackbarHost = {
            snackbarHost(snackbarHostState)
        },

        content = {
            RemoveAccountScaffoldContent(
                viewModel,
                uiState,
                Modifier.padding(it)
            ) { showDialog = true }
        }
    )

    // The dialog's own callback and a dismiss request both clear the flag, which removes the
    // dialog on the next recomposition.
    if (showDialog) {
        BasicAlertDialog(
            onDismissRequest = { showDialog = false },
            content = {
                RemoveAccountBody(viewModel) { showDialog = false }
            }
        )
    }

    // Confirming clears the flag before calling remove, so the dialog closes as removal starts;
    // cancel and dismiss only close it.
    if (showConfirm) {
        ConfirmDialog(
            title = stringResource(R.string.account_remove_confirm_title),
            text = stringResource(R.string.account_remove_confirm_message),
            entries = listOf(DialogButton(
                text = stringResource(R.string.account_remove),
                onClick = {
                    showConfirm = false
                    viewModel.remove()
                }
            )),
            cancelButton = DialogButton(
                text = stringResource(R.string.button_cancel),
                onClick = { showConfirm = false }
            ),
            onDismiss = { showConfirm = false }
        )
    }
}

/**
 * This form is stateless: it reads state and reports dropdown taps and text edits through the two
 * callbacks without changing state itself.
 */
@Composable
fun ReasonContent(
    modifier: Modifier,
    state: RemoveAccountUiState,
    onShowDropDownOptions: () -> Unit,
    onOtherExplanationChanged: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Text(
            text = stringResource(R.string.remove_account_screen_text),
            style = LocalTypography.current.title
        )

        // This is null when no reason is chosen; label is a string resource id and is resolved to
        // text only when present.
        val reasonText = state.reason?.label?.let { stringResource(it) }

        FormFieldLabeled(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.entity_account_reason),
            inputField = InputField.DropDownField(
                onShowDropDownOptions = remember { { onShowDropDownOptions() } },
                value = reasonText
            )
        )

        // Only OTHER asks for free text, and the two warning reasons each show a warning banner;
        // any other reason, or none, adds nothing below the dropdown.
        when (state.reason) {
            RemoveAccountUiState.Reason.OTHER -> {
                LabeledTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 240.dp),
                    label = stringResource(R.string.remove_account_screen_label),
                    value = state.otherExplanation,
                    onValueChange = onOtherExplanationChanged,
                    placeholderText = stringResource(R.string.remove_account_screen_placeholder)
                )
            }
            RemoveAccountUiState.Reason.WARNING_A -> {
                Banner(
                    title = stringResource(R.string.account_remove_reason_warning_a),
                    style = BannerStyle.Warning
                )
            }
            RemoveAccountUiState.Reason.WARNING_B -> {
                Banner(
                    title = stringResource(R.string.account_remove_reason_warning_b),
                    style = BannerStyle.Warning
                )
            }
            else -> Unit
        }
    }
}
