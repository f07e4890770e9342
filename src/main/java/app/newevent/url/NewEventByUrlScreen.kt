/*
 * Collects the view model's form state and its one-off effects, and draws a web address field, a
 * next button and an "add manually" link. The typed address lives in a saveable state seeded once
 * from the form's uri, and the next button sends it trimmed to submitUrl. Each effect from
 * eventFlow routes the user: Close calls onClose, a redirect opens the manual form with what was
 * read from the page, and a created event passes its id to onEventCreated. The form's loading and
 * invalidUri flags drive the button's spinner and the field's error.
 */
package app.newevent.url

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.events.EventCreationService.AddEventStep
import app.tracking2.TrackingSinks
import app.ui.field.FormField
import app.ui.field.InputField
import app.ui.field.ValidationState
import com.dallaza.android.core.model.id.ID
import com.dallaza.dallaza.R
import java.time.OffsetDateTime
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonState

/**
 * The add-event graph's first step when adding by web address: the address is sent to be made
 * into an event; "add manually" (or a page the server could not use) goes on to the form.
 * [onSelectEventClicked] takes whether creating failed and what was read from the page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewEventByUrlScreen(
    eventRepository: TrackingSinks,
    initialStep: AddEventStep,
    onEventCreated: (ID) -> Unit,
    onSelectEventClicked: (Boolean, String?, OffsetDateTime?) -> Any?,
    onClose: () -> Unit,
    onCloseStickyDismissed: (() -> Unit)?,
    viewModel: NewEventByUrlViewModel = hiltViewModel(),
) {
    val state by viewModel.formState.collectAsState()
    // The state is read as the Form variant; its uri, invalidUri and loading fields feed the field
    // and button below.
    val form = state as NewEventByUrlViewModel.UiState.Form
    // Seeded only on first composition, with an empty string for a null uri, so later changes to
    // form.uri do not overwrite what the user typed, and the text survives recreation.
    val url = rememberSaveable { mutableStateOf(form.uri ?: "") }

    // Keyed on the view model, so the collection starts once per instance rather than on every
    // recomposition; effects are handled here as they arrive instead of being held in state.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { effect ->
            when (effect) {
                // The redirect passes true as the failed flag together with the extracted title
                // and start date, so the form can open prefilled.
                NewEventByUrlViewModel.UiEffect.Close -> onClose()
                is NewEventByUrlViewModel.UiEffect.RedirectToManualFormWithNotice ->
                    onSelectEventClicked(true, effect.extractedEventTitle, effect.extractedEventStartDate)
                is NewEventByUrlViewModel.UiEffect.ShowEventCreated -> onEventCreated(effect.event.eventId)
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.new_event_by_url_composables_title)) },
                navigationIcon = { TextButton(onClick = onClose) { Text(stringResource(R.string.close)) } },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(horizontal = 16.dp)) {
            FormField(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                label = stringResource(R.string.post_transfer_event_url),
                inputField = InputField.TextField(
                    value = url.value,
                    onValueChange = { url.value = it },
                    placeholder = stringResource(R.string.url_placeholder),
                ),
                validationState = if (form.invalidUri) {
                    // Shown while the view model flags the last submitted address as invalid;
                    // editing the text alone does not clear it.
                    ValidationState.Error(stringResource(R.string.invalid_url_error))
                } else {
                    ValidationState.Idle
                },
            )
            BigButton(
                props = ButtonProps(
                    state = if (form.loading) ButtonState.Loading else ButtonState.Enabled,
                    text = stringResource(R.string.next),
                    onClick = { viewModel.submitUrl(url.value.trim()) },
                ),
            )
            // The manual path passes false and no prefill, so the form opens with no failure
            // notice and no values from a page.
            TextButton(onClick = { onSelectEventClicked(false, null, null) }) {
                Text(stringResource(R.string.new_event_button_create))
            }
        }
    }
}
