/*
 * Stateless pieces of the sign-in screen: the email field, the provider rows, the terms line and a
 * secondary full-width button. None of them remembers anything. The typed email lives in the
 * caller's MutableState, and every tap or keyboard action is a callback. The screen that places
 * them therefore decides validation, sign-in and navigation, and passes in the current error for
 * the email field to show.
 */
package app.signin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.signin.SignInViewModel.SignInError
import theme.LocalSolarColors
import theme.LocalSolarTypography
import ui.button.BigButtonWithOptions
import ui.button.ButtonVariant

/** The sign-in form's email field; only [SignInError.EmailInvalid] marks it as an error. */
@Composable
fun EmailInputField(
    state: MutableState<String>,
    error: SignInError?,
    onDone: () -> Unit,
) {
    val invalid = error is SignInError.EmailInvalid
    // Each keystroke is written straight into the caller's state, so the shown text is always
    // state.value and the caller sees edits as they happen.
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.signin_email_label)) },
        isError = invalid,
        supportingText = if (invalid) {
            { Text(stringResource(R.string.common_email_validation_invalid)) }
        } else {
            // Without an error no supporting line is laid out, so the field is shorter than when
            // it shows the message.
            null
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
    )
}

/**
 * The provider sign-in rows (Facebook, Google). [lastSignInMethodText], when given, is the name of
 * the method used last time, shown under the rows.
 */
@Composable
fun SignInProviderButtons(
    lastSignInMethodText: String?,
    onSignInWithMicrosoft: () -> Unit,
    onSignInWithGoogle: () -> Unit,
) {
    // Rows are stacked with 8 dp between them and 16 dp above the first.
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        showIconMessage(
            message = stringResource(R.string.signin_continue_with_facebook),
            onClick = onSignInWithMicrosoft,
            iconRes = R.drawable.ic_signin_facebook,
        )
        showIconMessage(
            message = stringResource(R.string.signin_continue_with_google),
            onClick = onSignInWithGoogle,
            iconRes = R.drawable.ic_signin_google,
        )
        // The last-used line is left out entirely when no method is known, so the column then
        // holds just the two rows.
        if (lastSignInMethodText != null) {
            Text(
                text = stringResource(R.string.signin_last_used, lastSignInMethodText),
                style = LocalSolarTypography.current.smallBody,
                color = LocalSolarColors.current.secondaryText,
            )
        }
    }
}

/** The terms line under the form; tapping it opens the terms and conditions. */
@Composable
fun TermsAndConditionsText(onClick: () -> Unit) {
    // The tap target spans the full width but starts below the 16 dp top gap, because clickable is
    // applied after the padding.
    Text(
        text = stringResource(R.string.signin_terms_and_conditions),
        style = LocalSolarTypography.current.smallBody,
        color = LocalSolarColors.current.link,
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp).clickable { onClick() },
    )
}

/**
 * A full-width secondary-style button labelled from the development sign-in string; it only
 * forwards the tap to onClick.
 */
@Composable
fun DevelopmentSignInButton(onClick: () -> Unit) {
    BigButtonWithOptions(
        modifier = Modifier.fillMaxWidth(),
        variant = ButtonVariant.Secondary,
        text = stringResource(R.string.signin_development_sign_in),
        onClick = onClick,
    )
}
