/*
 * Compose screens for an email verification flow: a retry error view, a panel that switches
 * between a status view and a list of extra options, a modal bottom sheet host, a single confirm
 * button and a code entry form. Each function keeps only its own local UI state in `remember` and
 * reports every user action through the lambdas it receives. The sheet host hands verification
 * hashes to `EmailVerificationViewModel` before its content reads them, and passes that view
 * model, its coroutine scope and sheet state on to `VerificationBottomSheetContent`.
 */
@file:JvmName("VerifyScreens")

package email.verification.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import app.ui.status.ErrorState
import app.ui.status.Visual
import app.ui.status.StatusView
import theme.SolarTheme as AppTheme
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonVariant

/**
 * Builds a padded list with a generic error title over the exception's message, then a primary
 * retry button. The button passes `onOpenError` on unchanged, so the caller decides what retrying
 * means.
 */
@Composable
fun showError(error: Exception?, onOpenError: () -> Unit) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        item {
            // The subtitle is null when `error` is null or carries no message, so only the title
            // is certain to show.
            ErrorState(
                title = stringResource(R.string.generic_error_title),
                subtitle = error?.message
            )
        }
        item {
            BigButtonWithOptions(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonState.Enabled,
                variant = ButtonVariant.Primary,
                text = stringResource(R.string.button_try_again),
                onClick = onOpenError
            )
        }
    }
}

/**
 * Shows one of two layouts, chosen by a local `expanded` flag. Collapsed, it shows a status view
 * that names `text`, a button to open the email app and a button that expands. Expanded, it shows
 * help, resend and change-email buttons. The header icon in the collapsed layout calls `onBack`,
 * while in the expanded layout it only collapses, so `onBack` can be reached only while collapsed.
 */
@Composable
fun showToggleContent(
    text: String,
    onOpenEmailApp: () -> Unit,
    onResend: () -> Unit,
    onChangeEmail: () -> Unit,
    onGetHelp: () -> Unit,
    onBack: () -> Unit
) {
    // Plain `remember` keeps this flag across recompositions but not across configuration changes,
    // so the panel opens collapsed each time it enters composition.
    val expanded = remember { mutableStateOf(false) }
    if (expanded.value) {
        // Expanded: the header row collapses the options again
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            item {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The click handler has `indication = null`, so tapping the icon shows no
                    // ripple. Here the tap collapses the options instead of leaving the screen.
                    Icon(
                        painter = painterResource(R.drawable.verify_screens_painter),
                        contentDescription = null,
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { expanded.value = false }
                        )
                    )
                    Text(
                        text = stringResource(R.string.verify_screens_text_5),
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.textPrimary
                    )
                }
            }
            // Calls `onGetHelp` and leaves the panel expanded.
            item {
                BigButtonWithOptions(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonState.Enabled,
                    variant = ButtonVariant.Secondary,
                    text = stringResource(R.string.verify_screens_text_3),
                    onClick = { onGetHelp() }
                )
            }
            // Resend is the only option that collapses the panel again, and it does so after
            // `onResend` returns. Help and change-email leave it expanded.
            item {
                BigButtonWithOptions(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonState.Enabled,
                    variant = ButtonVariant.Secondary,
                    text = stringResource(R.string.verify_screens_text_6),
                    onClick = {
                        onResend()
                        expanded.value = false
                    }
                )
            }
            // Calls `onChangeEmail` and leaves the panel expanded.
            item {
                BigButtonWithOptions(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonState.Enabled,
                    variant = ButtonVariant.Secondary,
                    text = stringResource(R.string.get_help_row_variant),
                    onClick = { onChangeEmail() }
                )
            }
        }
    } else {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            item {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same icon as in the expanded header, but in this layout a tap leaves the
                    // screen through `onBack`.
                    Icon(
                        painter = painterResource(R.drawable.verify_screens_painter),
                        contentDescription = null,
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onBack() }
                        )
                    )
                    Text(
                        text = stringResource(R.string.verify_screens_text_5),
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.textPrimary
                    )
                }
            }
            item {
                // `text` fills the format argument of the message resource, so the subtitle shows
                // whatever string the caller passes.
                StatusView(
                    visual = Visual.Icon(R.drawable.banner_style_icon_provider),
                    title = stringResource(R.string.verify_screens_title),
                    subtitle = stringResource(R.string.verify_screens_message, text)
                )
            }
            item {
                BigButtonWithOptions(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonState.Enabled,
                    variant = ButtonVariant.Primary,
                    text = stringResource(R.string.verify_screens_text),
                    onClick = { onOpenEmailApp() }
                )
            }
            item {
                // Switching the flag recomposes this function into the expanded branch.
                BigButtonWithOptions(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonState.Enabled,
                    variant = ButtonVariant.Secondary,
                    text = stringResource(R.string.verify_screens_text_4),
                    onClick = { expanded.value = true }
                )
            }
        }
    }
}

/**
 * Hosts the verification content in a modal bottom sheet that is shown as soon as this function
 * enters composition. Verification hashes from `args` are pushed into the view model, and closing
 * the sheet by any dismiss gesture reports through `onClose`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showVerifyEmailScreen(
    args: EmailVerificationHashes?,
    onOpenEmailApp: () -> Unit,
    onEmailVerified: () -> Unit,
    onClose: () -> Unit,
    onGetHelp: () -> Unit,
    viewModel: EmailVerificationViewModel = viewModel()
) {
    // Keyed on `args`, so the effect runs again whenever a different value arrives. A null `args`
    // is skipped, and the view model keeps whatever hashes it already had.
    LaunchedEffect(args) {
        args?.let { viewModel.setVerificationHashes(it) }
    }
    // This scope is tied to this composable's place in composition, and its coroutines are
    // cancelled when the sheet host leaves.
    val scope = rememberCoroutineScope()
    val isSheetOpen = remember { mutableStateOf(true) }
    // With `skipPartiallyExpanded` set, the sheet has no half-open stop: it is either fully
    // expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val containerColor = AppTheme.colors.surface
    // `onDismissRequest` runs when the user swipes the sheet down, taps the scrim or presses back.
    // It clears the local flag and then calls `onClose`.
    ModalBottomSheet(
        onDismissRequest = {
            isSheetOpen.value = false
            onClose()
        },
        sheetState = sheetState,
        containerColor = containerColor
    ) {
        VerificationBottomSheetContent(viewModel, onOpenEmailApp, onGetHelp, onEmailVerified, scope, sheetState, onClose)
    }
}

/**
 * Shows a single full-width primary OK button in a padded list. The click goes straight to
 * `onOptions`.
 */
@Composable
fun showPrimaryButtonRow(onOptions: () -> Unit) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        item {
            BigButtonWithOptions(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonState.Enabled,
                variant = ButtonVariant.Primary,
                text = stringResource(R.string.button_ok),
                onClick = onOptions
            )
        }
    }
}

/**
 * Shows a code entry form: an error banner when `error` is set, a labeled text field, and a submit
 * button. The field's text lives in local state, and the submit button hands its current value to
 * `onOtpChange`. Changes to `text` after the first composition do not reach the field.
 */
@Composable
fun showEmailTextField(
    text: String?,
    showOptionsError: Boolean,
    onOptionsChange: Boolean,
    error: Exception?,
    onOtpChange: (String) -> Unit
) {
    // A null `text` starts the field empty. Because `remember` has no key, the initial value is
    // read only once.
    val value = remember { mutableStateOf(text ?: "") }
    val keyboardController = LocalSoftwareKeyboardController.current
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The banner item is added only when `error` is non-null, so the field and button move
        // down when an error arrives.
        if (error != null) {
            item {
                Banner(
                    modifier = Modifier.padding(vertical = 16.dp),
                    title = stringResource(R.string.generic_error_title),
                    subtitle = error.message,
                    style = BannerStyle.Error
                )
            }
        }
        item {
            val label = stringResource(R.string.payment_screen_kt_title)
            // `showOptionsError` only switches the field between an error message and the idle
            // state. The check itself is left to the caller.
            val validation = if (showOptionsError) {
                ValidationState.Error(stringResource(R.string.verify_screens_error))
            } else {
                ValidationState.Idle
            }
            FormFieldLabeled(
                modifier = Modifier.fillMaxWidth(),
                label = label,
                inputField = InputField.TextField(
                    value = value.value,
                    onValueChange = { value.value = it },
                    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
                ),
                validationState = validation
            )
        }
        // On click the button sends the field's current text, which may be empty, to
        // `onOtpChange`.
        item {
            // onOptionsChange shows the button in its loading state
            BigButtonWithOptions(
                modifier = Modifier.fillMaxWidth(),
                state = if (onOptionsChange) ButtonState.Loading else ButtonState.Enabled,
                variant = ButtonVariant.Primary,
                text = stringResource(R.string.verify_screens_text_2),
                onClick = { onOtpChange(value.value) }
            )
        }
    }
}
