/*
 * Shows the create-profile submit button as a lazy list item. It picks enabled, loading or
 * disabled from the creation state and the shared name, and passes the current name to onSubmit on
 * click.
 */
package app.ui.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.profile.CreateProfileViewModel.CreationState
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonState

class CreateProfileButtonItem(
    private val creationState: CreationState,
    private val onSubmit: (String) -> Unit,
    private val nameState: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.Content() {
        BigButton(
            props = ButtonProps(
                text = stringResource(R.string.create_profile_title),
                state = when {
                    // The checks run in order. After creation the button stays disabled whatever
                    // the name, and while submitting it shows loading. Only after that is the name
                    // tested, so "  " trims to empty and disables the button.
                    creationState == CreationState.CREATED -> ButtonState.Disabled
                    creationState == CreationState.SUBMITTING -> ButtonState.Loading
                    // The trim applies only to this check. onClick still submits the untouched
                    // value, so " bob " is sent with its spaces.
                    nameState.value.trim().isEmpty() -> ButtonState.Disabled
                    else -> ButtonState.Enabled
                },
                onClick = { onSubmit(nameState.value) },
            ),
            modifier = Modifier
                .fillMaxWidth().padding(horizontal = 16.dp).testTag("CreateProfileButton"),
        )
    }
}
