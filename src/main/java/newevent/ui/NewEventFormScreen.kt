/*
 * Renders the add-event form and connects it to NewEventViewModel through two flows: formState
 * fills the fields, their errors and the button, while screenState decides whether to leave the
 * screen, close it or show the similar-events dialog. Values from the caller reach the view model
 * through keyed effects, once on entry and again only when each value changes. Field edits and the
 * create button call back into the view model, and the new state it emits recomposes the screen.
 * Picking a venue happens on another screen: the venue field only calls onSearchVenueClicked, and
 * the chosen venue comes back later as initialVenue.
 */
package newevent.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.events.EventCreationService.AddEventStep
import app.compose.datefield.LocalDateFormField
import app.newevent.form.NewEventNoticeType
import app.tracking2.TrackingSinks
import app.ui.field.FormField
import app.ui.field.FormFieldLabel
import app.ui.field.InputField
import app.ui.field.ValidationState
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.newevent.ui.form.NameMissingException
import com.dallaza.android.feature.newevent.ui.form.VenueMissingException
import com.dallaza.dallaza.R
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.launch
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonState

/**
 * The add-event form as the add-event graph opens it: name, venue (picked on the venue search
 * screen) and date; values handed over by the earlier steps fill it in. Similar events found on
 * submit are shown before the event is created.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewEventScreen(
    eventRepository: TrackingSinks,
    initialStep: AddEventStep,
    initialVenue: SearchVenueScreenResult?,
    initialTitle: String?,
    initialDate: OffsetDateTime?,
    initialNoticeType: NewEventNoticeType,
    initialEventUrl: String?,
    onSearchVenueClicked: () -> Unit,
    onEventCreated: (ID) -> Unit,
    onClose: () -> Unit,
    viewModel: NewEventViewModel = hiltViewModel(),
) {
    // Both flows are read as Compose state, so each emission recomposes the screen; form carries
    // the field values, the error and the loading flag, and screen carries the duplicate-check
    // outcome.
    val form by viewModel.formState.collectAsState()
    val screen by viewModel.screenState.collectAsState()
    // The dialog's callbacks launch reset and skipSuggestions in this scope, which is cancelled
    // when the screen leaves the composition.
    val scope = rememberCoroutineScope()

    // Each effect is keyed on its own argument, so only the effect whose value changed runs again;
    // for example, a new initialVenue from the search screen reruns the venue update, but not the
    // name or date effects.
    LaunchedEffect(initialTitle) { NewEventFormNameEffect(initialTitle, viewModel)(this) }
    LaunchedEffect(initialDate) { NewEventFormDateEffect(initialDate, viewModel)(this) }
    LaunchedEffect(initialVenue) { NewEventFormVenueUpdate(initialVenue, viewModel).update() }

    // screen is copied into a local val because a delegated property can't be smart-cast; in the
    // EventCreated branch the effect is keyed on that state, so onEventCreated runs once for each
    // distinct result and not on every recomposition.
    when (val state = screen) {
        is DuplicateCheckState.EventCreated -> LaunchedEffect(state) { onEventCreated(state.id) }
        // The log-in step was left without logging in.
        DuplicateCheckState.NoDuplicates -> LaunchedEffect(Unit) { NewEventFormDismissEffect(onClose)(this) }
        is DuplicateCheckState.SimilarEvents -> AlertDialog(
            onDismissRequest = { scope.launch { viewModel.reset() } },
            title = { Text(stringResource(R.string.new_event_screen_kt_title_2)) },
            text = { Text(state.duplicateEvents.joinToString("\n") { "${it.title} (${it.location.orEmpty()})" }) },
            confirmButton = {
                if (state.allowNewEventCreation) {
                    // This button exists only when allowNewEventCreation is true; when it is
                    // false, the user can only dismiss the dialog, and dismissing calls reset.
                    TextButton(onClick = { scope.launch { viewModel.skipSuggestions() } }) {
                        Text(stringResource(R.string.new_event_button_create))
                    }
                }
            },
        )
        // The form below is composed in every state, so the dialog from the SimilarEvents branch
        // is drawn on top of it.
        DuplicateCheckState.Hidden -> Unit
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.new_event_screen_kt_title)) },
                navigationIcon = { TextButton(onClick = onClose) { Text(stringResource(R.string.close)) } },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(horizontal = 16.dp)) {
            // With Prefilled the first message is shown; any other type except None shows the
            // second.
            if (initialNoticeType != NewEventNoticeType.None) {
                Text(
                    stringResource(
                        if (initialNoticeType == NewEventNoticeType.Prefilled) R.string.new_event_screen_kt_message
                        else R.string.new_event_screen_kt_message_2
                    ),
                    modifier = Modifier.padding(vertical = 8.dp),
                )
            }
            // A null name is shown as empty text; each keystroke goes to onNameChanged, and the
            // field shows the value only once formState emits it back.
            FormField(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                label = stringResource(R.string.new_event_screen_kt_label),
                inputField = InputField.TextField(
                    value = form.name ?: "",
                    onValueChange = viewModel::onNameChanged,
                    placeholder = stringResource(R.string.new_event_screen_kt_placeholder),
                ),
                validationState = if (form.error is NameMissingException) {
                    // Only NameMissingException marks this field; every other error leaves it
                    // idle.
                    ValidationState.Error(stringResource(R.string.new_event_screen_kt_error_2))
                } else {
                    ValidationState.Idle
                },
            )
            // Tapping this field opens the venue search instead of a drop-down list; a null venue
            // leaves the field without a value.
            FormField(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                label = stringResource(R.string.new_event_screen_kt_label_4),
                inputField = InputField.DropDownField(
                    value = when (val venue = form.venue) {
                        is Venue2.Known -> venue.name
                        Venue2.Unknown -> stringResource(R.string.new_event_screen_kt_undecided)
                        null -> null
                    },
                    onShowDropDownOptions = { onSearchVenueClicked() },
                ),
                validationState = if (form.error is VenueMissingException) {
                    ValidationState.Error(stringResource(R.string.new_event_screen_kt_error))
                } else {
                    ValidationState.Idle
                },
            )
            // The date field passes today as the earliest date and sets no latest date; its state
            // is always Idle, so no date error is ever shown here.
            LocalDateFormField(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                field = FormFieldLabel.Default(stringResource(R.string.new_event_screen_kt_label_2)),
                date = form.date,
                onChanged = viewModel::onDateChanged,
                state = ValidationState.Idle,
                minDate = LocalDate.now(),
                maxDate = null,
            )
            // Any other failure (the request itself) is shown under the form.
            form.error?.takeUnless { it is NameMissingException || it is VenueMissingException }?.let {
                // The same try-again line is shown whatever that other error is.
                Text(stringResource(R.string.new_event_error_try_again), modifier = Modifier.padding(bottom = 8.dp))
            }
            // Every tap calls submit(false); while form.loading is true, the button is in its
            // Loading state.
            BigButton(
                modifier = Modifier.padding(top = 16.dp),
                props = ButtonProps(
                    state = if (form.loading) ButtonState.Loading else ButtonState.Enabled,
                    text = stringResource(R.string.new_event_button_create),
                    onClick = { viewModel.submit(false) },
                ),
            )
        }
    }
}
