/*
 * Lays out the form list in a fixed order: the header link, a spacer, the URL field and a spacer.
 * An optional warning with its spacer follows, then the create button and a trailing spacer.
 */
package app.newevent.url

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import java.time.OffsetDateTime

internal fun LazyListScope.LazyColumnContent(
    uiState: NewEventByUrlViewModel.UiState,
    onSubmit: (Boolean, String, OffsetDateTime) -> Unit,
    textFieldState: MutableState<String>,
    viewModel: NewEventByUrlViewModel,
) {
    item {
        UrlHeaderItem(onSubmit)
    }
    item(content = NewEventByUrlComposables.spacer32ItemA)
    item {
        UrlTextFieldItem(textFieldState, uiState)
    }
    item(content = NewEventByUrlComposables.spacer32ItemC)
    (uiState as? NewEventByUrlViewModel.UiState.Form)?.notice?.let { notice ->
        item {
            // Reached only when the state is Form and notice is non-null. Otherwise the button
            // comes directly after the spacer that follows the field.
            WarningItem(notice, onSubmit)
        }
        item(content = NewEventByUrlComposables.spacer32ItemB)
    }
    item {
        CreateEventButtonItem(uiState, viewModel, textFieldState)
    }
    item(content = NewEventByUrlComposables.spacer32ItemD)
}
