/*
 * Renders the form's submit button as a lazy-list item. It shows a loading state while the form
 * reports loading, and on click it passes the typed text to the view model.
 */
package app.newevent.url

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.button.BigButtonWithOptions
import ui.button.ButtonState

@Composable
internal fun LazyItemScope.CreateEventButtonItem(
    uiState: NewEventByUrlViewModel.UiState,
    viewModel: NewEventByUrlViewModel,
    textFieldState: MutableState<String>,
) {
    BigButtonWithOptions(
        label = stringResource(id = R.string.settings_toolbar_title),
        state =
            if ((uiState as? NewEventByUrlViewModel.UiState.Form)?.loading == true) {
                ButtonState.Loading
            } else {
                ButtonState.Enabled
            },
        onClick = {
            viewModel.onSubmitEventClicked(textFieldState.value)
        },
        modifier = Modifier.testTag("CreateEventButton"),
    )
}
