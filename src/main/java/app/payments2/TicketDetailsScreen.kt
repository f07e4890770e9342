/*
 * Renders the ticket details step: an event date field, a timeslot picker and a ticket type
 * picker, then a Next button. The screen reads everything from the view model's UiState flow and
 * sends each user choice back through view model methods such as updateSelectedDate,
 * selectTimeslot, selectTicketType and onNext. Navigation comes back the other way, as effects
 * passed to onNextStep. The only state held locally is whether each picker dialog is open, and the
 * dialogs are drawn after the Scaffold so they sit on top of it. Each field is gated on earlier
 * input: the timeslot field waits for canProceed, and the ticket type field waits for a selected
 * timeslot.
 */
package app.payments2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sell.steps.DorsaVelStep
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import app.ui.field.FormFieldLabeled
import app.ui.field.FormFieldLabel
import app.ui.field.InputField
import app.ui.field.ValidationState
import app.ui.button.BigButton
import ui.button.ButtonSemantic
import app.ui.button.ButtonState
import ui.button.ButtonVariant
import app.ui.state2.CollectSideEffects
import app.compose.datefield.LocalDateFormField
import app.sell.progress.DorsaVelProgressBar
import app.dialog.ScreenScaffold
import app.dialog.ScreenStyle
import app.ui.text.Text
import app.ui.theme.LocalSolarBorderRadius
import app.ui.theme.LocalSolarTypography
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * A generic modal list of items of type T, used here for both timeslots and ticket types.
 * labelProvider turns each item into its row text. The dialog never closes itself, so each
 * caller's onItemClick and onDismiss must reset the flag that shows it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> TicketTypeSection(
    ticketTypes:List<T>,
    labelProvider:(T)->String,
    onItemClick:(T)->Unit,
    onDismiss:()->Unit,
)
{
    // onDismissRequest fires when the user taps outside the dialog or presses back. The dialog
    // stays on screen until the caller stops composing it.
    BasicAlertDialog(onDismissRequest = onDismiss){
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = LocalSolarBorderRadius.current.surface,
            contentColor = LocalSolarBorderRadius.current.onSurface,
        ) {
            TicketListScreen(ticketTypes,labelProvider,onItemClick)
        }
    }
}
/**
 * The screen itself holds no selection data. Each value shown comes from uiState, and each change
 * goes through the view model, so state survives as long as the view model does.
 */
@Composable
fun TicketDetailsScreen(
    viewModel:SelectTicketDetailsViewModel,
    onBack:()->Unit,
    onNextStep: (DorsaVelStep) -> Unit,
    onOpenIntercom:()->Unit,
)
{
    // Steps emitted on dorsaVelEffects are forwarded to onNextStep, which is how onNext in the
    // view model leads to navigation.
    CollectSideEffects(
        effects = viewModel.dorsaVelEffects,
        onNextStep = { onNextStep(it) }
    )

    val uiState by viewModel.uiState.collectAsState()

    // These flags use remember, so they persist across recompositions but are lost on
    // configuration change, which closes any open dialog.
    var showTimeslotDialog by remember { mutableStateOf(false) }
    var showTicketTypeDialog by remember { mutableStateOf(false) }
    // Created once per composition. SHORT localized style means, for example, 15:30 shows as "3:30
    // PM" in a US English locale.
    val timeFormatter = remember { DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column {
                ScreenScaffold(
                    title = stringResource(R.string.title_screen_add_ticket_details),
                    onBack = onBack,
                    style = ScreenStyle.PrimaryVariant
                )
                DorsaVelProgressBar()
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.select_ticket_details),
                modifier = Modifier.padding(top = 8.dp),
                style = LocalSolarTypography.current.title.copy(color = LocalSolarBorderRadius.current.textPrimary),
                color = LocalSolarBorderRadius.current.link,
                onLinkClick = { onOpenIntercom() },
            )


            // Date field with validation
            val dateValidationState = when {
                // dateValid is checked first, so Ready wins if both flags are true. If both are
                // false, the field stays Idle with no error text.
                uiState.dateValid -> ValidationState.Ready
                uiState.dateError -> ValidationState.Error(stringResource(R.string.error_incorrect_field))
                else -> ValidationState.Idle
            }

            LocalDateFormField(
                modifier = Modifier.fillMaxWidth(),
                label = FormFieldLabel.HeaderLabel(
                    string = stringResource(R.string.event_date),
                    subLabel = stringResource(R.string.date_label_contrast_subtext)
                ),
                date = uiState.selectedDate,
                onDateSelected = viewModel::updateSelectedDate,
                validationState = dateValidationState,
                minimumDate = uiState.minimumDate,
                maximumDate = uiState.maximumDate
            )

            // Keyed on the selected timeslot, so formatting reruns only when it changes. A null
            // timeslot yields a null value and an empty field.
            val selectedTimeslotText = remember(uiState.selectedTimeslot) {
                uiState.selectedTimeslot?.let { timeFormatter.format(it.time) }
            }

            // While canProceed() is false, the field shows the wait subtext and a Loading state
            // with no helper text, and clicks are ignored.
            FormFieldLabeled(
                modifier = Modifier.fillMaxWidth(),
                label = FormFieldLabel.HeaderLabel(
                    string = stringResource(R.string.select_a_timeslot),
                    subLabel = if (uiState.canProceed())
                        stringResource(R.string.contrast_timeslot)
                    else
                        stringResource(R.string.contrast_wait_timeslot)
                ),
                input = InputField.Clickable(
                    onClick = { if (uiState.canProceed()) showTimeslotDialog = true },
                    value = selectedTimeslotText,
                ),
                validationState = if (uiState.canProceed()) ValidationState.Idle else ValidationState.Loading,
                helperText = if (uiState.canProceed()) stringResource(R.string.select_timeslot_hint) else null,
                )

            // This field is gated on a chosen timeslot rather than on canProceed(). Until then it
            // shows the choose-a-timeslot subtext and a Loading state.
            FormFieldLabeled(
                modifier = Modifier.fillMaxWidth(),
                label = FormFieldLabel.HeaderLabel(
                    string = stringResource(R.string.select_ticket_type),
                    subLabel = if (uiState.selectedTimeslot != null)
                        stringResource(R.string.select_ticket_type_subtext)
                    else
                        stringResource(R.string.select_timeslot_first)
                ),
                input = InputField.Clickable(
                    value = uiState.selectedTicketType?.name,
                    onClick = { if (uiState.selectedTimeslot != null) showTicketTypeDialog = true },
                ),
                validationState = if (uiState.selectedTimeslot != null) ValidationState.Idle else ValidationState.Loading,
            )

            Spacer(modifier = Modifier.height(40.dp))

            // Validation banner
            if (uiState.showValidationError) {
                Banner(
                    modifier = Modifier.padding(bottom = 16.dp),
                    title = stringResource(R.string.error_field_incomplete),
                    style = BannerStyle.Error
                )
            }

            // The button is disabled only while loading. A click calls onNext with no checks here,
            // and missing fields surface through showValidationError.
            BigButton(
                state = if(!(uiState.loading)){ ButtonState.Enabled }else{ ButtonState.Disabled},
                label = stringResource(R.string.action_next),
                onClick = { viewModel.onNext() },
                semantic = ButtonSemantic.Default,
                variant = ButtonVariant.Primary
            )
        }


    }

    // Pickers opened from the timeslot and ticket type fields
    if (showTimeslotDialog) {
        // Choosing a timeslot passes it to the view model and closes the dialog in the same click.
        // Labels use the same formatter as the field, so the list and the field show the same
        // text.
        TicketTypeSection(
            ticketTypes = uiState.timeslots,
            labelProvider = { timeFormatter.format(it.time) },
            onItemClick = {
                viewModel.selectTimeslot(it)
                showTimeslotDialog = false
            },
            onDismiss = { showTimeslotDialog = false },
        )
    }

    if (showTicketTypeDialog) {
        // Ticket types are labelled by name, which matches what the ticket type field displays
        // once one is chosen.
        TicketTypeSection(
            ticketTypes = uiState.ticketTypes,
            labelProvider = { it.name },
            onItemClick = {
                viewModel.selectTicketType(it)
                showTicketTypeDialog = false
            },
            onDismiss = { showTicketTypeDialog = false },
        )
    }
}
