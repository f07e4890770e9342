/*
 * Builds the new-event form and the screen around it, wiring each field and the create button to
 * view model callbacks. NewEventScreen collects the view model's form, screen and similar-events
 * flows and passes the form state down to NewEventBottomSheet. That composable only renders the
 * state and reports edits back through its lambdas. The screen state decides which overlay appears
 * on top of the form: a success dialog, a similar-events sheet, or an immediate close. Initial
 * name, date-time and venue results are pushed into the view model from keyed effects, so each
 * reaches it again whenever its value changes.
 */
package newevent.ui

import analytics.NewEventTracking
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.datefield.DateOfBirthType
import app.compose.datefield.LocalDateFormField
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import app.ui.button.BigButton
import app.ui.button.ButtonProps
import ui.button.ButtonState
import app.ui.dialog.TextDialog
import app.ui.field.FormField
import app.ui.field.InputField
import app.ui.field.ValidationState
import com.dallaza.android.feature.newevent.ui.form.NameMissingException
import com.dallaza.android.feature.newevent.ui.form.VenueMissingException
import description.DescriptionInputSheet
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import theme.LocalAppColors
import tracking.Orwell
import ui.timepicker.TimePickerField

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewEventBottomSheet(
    modifier: Modifier = Modifier,
    state: NewEventUiState,
    type: NewEventType,
    onName: (String) -> Unit,
    onDate: (LocalDate) -> Unit,
    onTime: (LocalTime) -> Unit,
    onDescription: (String) -> Unit,
    onShowVenueSearch: () -> Unit,
    onCreateEvent: () -> Unit,
) {
    // Plain remember, not rememberSaveable, so the description sheet closes again after a
    // configuration change.
    val showDescriptionSheet = remember { mutableStateOf(false) }

    if (showDescriptionSheet.value) {
        // Skipping the partially expanded state makes the description sheet open at full height
        // straight away.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = { showDescriptionSheet.value = false },
            sheetState = sheetState,
            containerColor = LocalAppColors.current.nearDarkGray40,
        ) {
            DescriptionInputSheet(
                title = stringResource(2132018036),
                onSave = {
                    showDescriptionSheet.value = false
                    onDescription(it)
                },
                onDismiss = { showDescriptionSheet.value = false },
            )
        }
    }

    LazyColumn(
        modifier = modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
    ) {
        item {
            // The first two event types show an info banner, the third shows none
            when (type.ordinal) {
                0 -> Banner(
                    modifier = Modifier.padding(bottom = 24.dp),
                    title = stringResource(2132017236),
                    message = stringResource(2132017235),
                    style = BannerStyle.Info,
                )
                1 -> Banner(
                    modifier = Modifier.padding(bottom = 24.dp),
                    title = stringResource(2132017240),
                    message = stringResource(2132017239),
                    style = BannerStyle.Info,
                )
                2 -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }

        item {
            FormField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                label = stringResource(2132017262),
                description = stringResource(2132017261),
                input = InputField.Text(
                    value = state.name ?: "",
                    onValueChange = { onName(it) },
                    placeholder = stringResource(2132017263),
                ),
                validationState = if (state.error is NameMissingException) {
                    ValidationState.Error(stringResource(2132017238))
                } else {
                    ValidationState.None
                },
            )
        }

        item {
            FormField(
                modifier = Modifier.padding(bottom = 16.dp),
                label = stringResource(2132018036),
                input = InputField.Clickable(
                    onClick = { showDescriptionSheet.value = true },
                    value = state.description,
                ),
            )
        }

        item {
            // An Undecided venue shows a fixed prompt string, a Selected venue shows its own name,
            // and any other venue state shows an empty field.
            val venueText = when (val venue = state.venue) {
                is VenueState.Undecided -> stringResource(2132020154)
                is VenueState.Selected -> venue.name
                else -> ""
            }
            FormField(
                modifier = Modifier.padding(bottom = 16.dp),
                label = stringResource(2132017268),
                input = InputField.Clickable(
                    onClick = { onShowVenueSearch() },
                    value = venueText,
                ),
                validationState = if (state.error is VenueMissingException) {
                    ValidationState.Error(stringResource(2132017237))
                } else {
                    ValidationState.None
                },
            )
        }

        item {
            // Both fields get weight 0.5, so they split the row evenly; the start padding on the
            // time field spaces the two apart.
            Row(modifier = Modifier.padding(bottom = 4.dp)) {
                LocalDateFormField(
                    modifier = Modifier.weight(0.5f),
                    label = stringResource(2132017266),
                    date = state.date,
                    onDateChange = { onDate(it) },
                    validationState = ValidationState.None,
                    type = DateOfBirthType.DEFAULT,
                )
                TimePickerField(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(start = 16.dp),
                    label = stringResource(2132017267),
                    time = state.time,
                    onTimeChange = { onTime(it) },
                )
            }
        }

        item {
            BigButton(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .testTag("CreateEventButton"),
                state = if (state.isSaving) ButtonState.Loading else ButtonState.Enabled,
                text = stringResource(2132017685),
                onClick = { onCreateEvent() },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewEventScreen(
    orwell: Orwell,
    source: NewEventTracking.Source,
    venueResult: SearchVenueScreenResult?,
    initialName: String?,
    initialDateTime: OffsetDateTime?,
    type: NewEventType,
    viewModel: NewEventViewModel = hiltViewModel(),
    onShowVenueSearch: () -> Unit,
    onEventCreated: (String) -> Unit,
    onClose: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Kept as a State and read with .value inside the Scaffold content, so the form reads the
    // latest value each time that lambda recomposes.
    val formState = viewModel.formState.collectAsState()
    val screenState by viewModel.screenState.collectAsState()
    // Hoisted outside the when so the similar-events sheet keeps the same state object across
    // recompositions while it is shown.
    val sheetState = rememberModalBottomSheetState()
    val similarEvents = viewModel.similarEvents.collectAsState()

    // Keyed on Unit, so the screen view is tracked once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        orwell.trackScreenViewed(source)
    }

    // Runs again whenever initialName changes, and passes null through unchanged.
    LaunchedEffect(initialName) {
        viewModel.onInitialName(initialName)
    }

    LaunchedEffect(initialDateTime) {
        viewModel.onInitialDateTime(initialDateTime)
    }

    when (val state = screenState) {
        is NewEventScreenState.Closed -> {
            // Calling onClose from an effect keeps the navigation call out of the composition
            // itself; it runs once while the state stays Closed.
            LaunchedEffect(Unit) {
                onClose()
            }
        }

        is NewEventScreenState.EventCreated -> {
            // The confirm button and the dismiss lambda do the same thing: report the created
            // event id and then close the screen.
            TextDialog(
                stringResource(2132017251),
                stringResource(2132017250),
                ButtonProps(
                    text = stringResource(2132017406),
                    onClick = {
                        onEventCreated(state.eventId)
                        onClose()
                    },
                ),
                {
                    onEventCreated(state.eventId)
                    onClose()
                },
            )
        }

        is NewEventScreenState.SimilarEvents -> {
            // Dismissing the sheet goes back to the view model rather than closing the screen, so
            // the view model decides the next screen state.
            ModalBottomSheet(
                onDismissRequest = { viewModel.onSimilarEventsDismissed() },
                sheetState = sheetState,
                containerColor = LocalAppColors.current.nearDarkGray40,
            ) {
                // The sheet content receives the view model and navigation callbacks directly, so
                // it can create the event or close the screen from inside the sheet.
                SimilarEventsContent(
                    orwell = orwell,
                    source = source,
                    state = state,
                    similarEvents = similarEvents.value,
                    onEventCreated = onEventCreated,
                    onClose = onClose,
                    viewModel = viewModel,
                )
            }
        }

        NewEventScreenState.Idle -> Unit
    }

    // Keyed on venueResult, so each new result from venue search is forwarded once, including a
    // null result.
    LaunchedEffect(venueResult) {
        viewModel.onVenueResult(venueResult)
    }

    Scaffold(
        topBar = { NewEventTopBar(onClose = onClose) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { padding ->
            NewEventBottomSheet(
                modifier = Modifier.padding(padding),
                state = formState.value,
                type = type,
                onName = viewModel::onNameChanged,
                onDate = viewModel::onDateChanged,
                onTime = viewModel::onTimeChanged,
                onDescription = viewModel::onDescriptionChanged,
                onShowVenueSearch = onShowVenueSearch,
                onCreateEvent = { viewModel.createEvent(orwell, source, snackbarHostState) },
            )
        },
    )
}
