/*
 * Renders an edit screen for a listing's availability date range and description, and turns view
 * model events into caller callbacks. AdditionalInfoScreen collects the view model's state and
 * passes it to FilterForm only when it is Content. FilterForm places a DateRangeRow and a
 * description field in a scrolling list above a save button. Field taps and text edits go straight
 * to view model methods. A single collector forwards view model events to the callbacks, and each
 * date request hands the caller a view model setter so the picked date flows back into state.
 */
package editlisting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import app.dateformat.DateFormatter
import app.ui.field.FormField as FormFieldLabeled
import app.ui.field.InputField
import java.time.OffsetDateTime
import screen.ScreenContainer
import app.ui.field2.LabeledTextField
import theme.LocalSolarTypography as LocalAppTypography

@Composable
fun DateRangeRow(
    startDate: OffsetDateTime?,
    endDate: OffsetDateTime?,
    onStart: () -> Unit,
    onEnd: () -> Unit,
) {
    val context = LocalContext.current
    // remember has no keys, so the formatter is built once and kept across recompositions; a
    // different context would not rebuild it.
    val dateFormatter = remember { DateFormatter(context) }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = androidx.compose.ui.res.stringResource(R.string.listing_filters_availability),
            style = LocalAppTypography.current.body,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both fields take weight 1f, so they split the row width evenly whatever their
            // labels.
            FormFieldLabeled(
                modifier = Modifier.weight(1f),
                label = androidx.compose.ui.res.stringResource(R.string.press_from),
                inputField = InputField.DateField(
                    null,
                    onShowDatePicker = { _ ->
                        onStart()
                    },
                    formatDate = {
                        startDate?.let {
                            dateFormatter.formatDateTime(relative = true, capitalize = false, dateTime = it, includeTime = false)
                        } ?: ""
                    },
                ),
            )

            // Same as the start field, but reads endDate and reports taps through onEnd.
            FormFieldLabeled(
                modifier = Modifier.weight(1f),
                label = androidx.compose.ui.res.stringResource(R.string.press_to),
                inputField = InputField.DateField(
                    null,
                    onShowDatePicker = { _ ->
                        onEnd()
                    },
                    formatDate = {
                        endDate?.let {
                            dateFormatter.formatDateTime(relative = true, capitalize = false, dateTime = it, includeTime = false)
                        } ?: ""
                    },
                ),
            )
        }
    }
}

@Composable
fun FilterForm(
    state: AdditionalInfoViewModel.UiState.Content,
    padding: PaddingValues,
    onDescriptionChange: (String) -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onSave: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1f lets the list fill the height left over, which keeps the save button pinned
        // below it instead of scrolling away.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item {
                // Start-field taps go to onEdit and end-field taps to onDelete;
                // AdditionalInfoScreen binds these to the view model's start and end date submit
                // actions.
                DateRangeRow(
                    startDate = state.startDate,
                    endDate = state.endDate,
                    onStart = onEdit,
                    onEnd = onDelete,
                )
            }
            item {
                // A null description is shown as an empty field, and each edit passes the whole
                // new text to onDescriptionChange.
                LabeledTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 180.dp),
                    label = androidx.compose.ui.res.stringResource(R.string.description),
                    value = state.description ?: "",
                    onValueChange = onDescriptionChange,
                    placeholderText = androidx.compose.ui.res.stringResource(R.string.enter_listing_description),
                )
            }
        }

        BigButtonWithOptions(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            state = if (state.saving) ButtonState.Loading else ButtonState.Enabled,
            text = androidx.compose.ui.res.stringResource(R.string.save_general),
            onClick = onSave,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdditionalInfoScreen(
    onBack: () -> Unit,
    onSaved: () -> Unit,
    onError: (String) -> Unit,
    onRequestStartDate: (OffsetDateTime?, (OffsetDateTime) -> Unit) -> Unit,
    onRequestEndDate: (OffsetDateTime?, (OffsetDateTime) -> Unit) -> Unit,
    viewModel: AdditionalInfoViewModel = hiltViewModel(),
) {
    val state by viewModel.contentStateFlow.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // The Unit key runs this once when the screen enters composition, not on recomposition;
    // leaving and re-entering composition runs it again.
    LaunchedEffect(Unit) {
        StartEditing(viewModel).run()
    }

    // Forwards one-off view model events to the navigation callbacks
    LaunchedEffect(Unit) {
        // The collector lives as long as the screen stays composed. A SaveFailed cause with a null
        // message reaches onError as an empty string. Date requests pass the preselected date
        // together with setStartDate or setEndDate, so the caller reports the picked date straight
        // back to the view model.
        viewModel.eventFlow.collect { event ->
            when (event) {
                is AdditionalInfoViewModel.Event.Saved -> onSaved()
                is AdditionalInfoViewModel.Event.SaveFailed -> onError(event.cause.message.orEmpty())
                is AdditionalInfoViewModel.Event.RequestStartDate ->
                    onRequestStartDate(event.pickerSpec.preselectedDate, viewModel::setStartDate)
                is AdditionalInfoViewModel.Event.RequestEndDate ->
                    onRequestEndDate(event.pickerSpec.preselectedDate, viewModel::setEndDate)
            }
        }
    }

    ScreenContainer {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            val current = state
            if (current is AdditionalInfoViewModel.UiState.Content) {
                // Method references bind the form callbacks to the view model. Description edits
                // go to EmailUpdateFunction, start and end taps go to the two date submit actions,
                // and the button goes to save.
                FilterForm(
                    state = current,
                    padding = padding,
                    onDescriptionChange = viewModel::EmailUpdateFunction,
                    onEdit = viewModel::StartDateSubmitAction,
                    onDelete = viewModel::EndDateSubmitAction,
                    onSave = viewModel::save,
                )
            }
        }
    }
}
