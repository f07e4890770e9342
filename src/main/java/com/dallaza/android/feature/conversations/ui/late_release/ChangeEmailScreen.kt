/*
 * Draws a change-email form from a passed-in UIState and hands every edit and tap back through
 * callbacks, so the caller owns the state and must feed updated values back in for the fields to
 * change. A close bar sits above a padded column with a description, two labelled email fields, an
 * optional error banner and the send button. Whether each address is valid comes from flags in the
 * state, and the only check done here is whether the two entries match.
 */
package com.dallaza.android.feature.conversations.ui.late_release

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.CloseAppBar
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonState
import com.dallaza.android.feature.conversations.R
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState
import theme.LocalSolarTypography

@Composable
fun ChangeEmailContent(
    state: ShareEmailBottomsheetViewModel.UIState,
    onClose: () -> Unit,
    onEmailChange: (String) -> Unit,
    onEmailRepeatChange: (String) -> Unit,
    onSend: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CloseAppBar(title = stringResource(R.string.change_email), onClose = onClose)
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.change_email_description),
                style = LocalSolarTypography.current.body,
            )

            FormFieldLabeled(
                label = stringResource(R.string.free_email),
                inputField = InputField.TextField(
                    value = state.email,
                    onValueChange = onEmailChange,
                ),
                validationState = if (state.isEmailValid) ValidationState.Idle else ValidationState.Error(
                    stringResource(R.string.email_not_correct)
                )
            )
            FormFieldLabeled(
                label = stringResource(R.string.change_email_repeat),
                inputField = InputField.TextField(
                    value = state.emailRepeat,
                    onValueChange = onEmailRepeatChange,
                ),
                validationState = if (state.isEmailRepeatValid) ValidationState.Idle else ValidationState.Error(
                    stringResource(R.string.email_not_correct)
                )
            )

            // The banner appears only while the state carries an error, and that error text is
            // shown as the subtitle under a fixed title.
            if (state.error != null) {
                Banner(
                    title = stringResource(R.string.change_email_error_title),
                    subtitle = state.error,
                    style = BannerStyle.Error,
                )
            }
            BigButton(
                props = ButtonProps(
                    // Sending is only possible with two filled, valid and matching addresses.
                    state = when {
                        // Loading is checked first, so a pending send shows the loading button
                        // even if the fields have since changed. The match test is exact string
                        // equality, so two entries that differ only by one capital letter or a
                        // trailing space give Disabled.
                        state.isLoading -> ButtonState.Loading
                        state.email.isBlank() ||
                                state.emailRepeat.isBlank() ||
                                !state.isEmailValid ||
                                !state.isEmailRepeatValid ||
                                state.email != state.emailRepeat -> ButtonState.Disabled
                        else -> ButtonState.Enabled
                    },
                    text = stringResource(R.string.change_email_send_new_data),
                    onClick = onSend,
                )
            )
        }
    }
}
