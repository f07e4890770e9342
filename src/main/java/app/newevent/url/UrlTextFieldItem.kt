/*
 * Renders the labeled URL input bound to textFieldState, and each keystroke is written back
 * through TextChangeHandler. An error message appears only when the Form state flags the URI as
 * invalid.
 */
package app.newevent.url

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState

@Composable
internal fun LazyItemScope.UrlTextFieldItem(
    textFieldState: MutableState<String>,
    uiState: NewEventByUrlViewModel.UiState,
) {
    FormFieldLabeled(
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(R.string.post_transfer_event_url),
        field =
            InputField.TextField(
                value = textFieldState.value,
                onValueChange = remember(textFieldState) { TextChangeHandler(textFieldState) },
                placeholder = stringResource(R.string.url_placeholder),
            ),
        validation =
            if (uiState is NewEventByUrlViewModel.UiState.Form && uiState.invalidUri) {
                ValidationState.Error(message = stringResource(id = R.string.invalid_url_error))
            } else {
                ValidationState.Idle
            },
    )
}
