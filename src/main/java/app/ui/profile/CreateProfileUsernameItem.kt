/*
 * Renders the labelled username text field as a lazy list item. Every keystroke is written
 * straight into the MutableState it shares with the submit button.
 */
package app.ui.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState

class CreateProfileUsernameItem(
    private val usernameState: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Validation stays Idle whatever is typed, and a blank name is handled only by the submit
        // button disabling itself. The keyboard offers a Done action, but no keyboard action
        // handler is passed here.
        FormFieldLabeled(
            label = stringResource(R.string.username),
            inputField = InputField.TextField(
                value = usernameState.value,
                onValueChange = { usernameState.value = it },
                placeholder = stringResource(R.string.enter_username_hint),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            ),
            validationState = ValidationState.Idle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp).testTag("UsernameFormField"),
        )
    }
}
