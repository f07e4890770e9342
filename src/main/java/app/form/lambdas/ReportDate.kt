/*
 * Renders the date step of a user report: a header, one date field bound to the view model's
 * state, and a continue button. The screen reads state from uiState and writes every change back
 * by copying the current value into mutableUiState, so data flows in one direction. The continue
 * button first sets continueClicked, which lets an empty date show as a required-field error. It
 * then calls onContinue only when a date is present.
 */
package app.form.lambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sell.fields.BaseReportComposable
import app.eventdetail.titledSection
import app.compose.datefield.DateOfBirthType
import app.compose.datefield.LocalDateFormFieldWithLabel
import app.media2.DefaultSpacer as PaymentEvent
import app.ui.field.ValidationState
import ui.button.BigButtonWithOptions
import userreport.UserReportViewModel
import java.time.LocalDate

@Composable
internal fun ReportDate(
    onContinue: () -> Unit,
    viewModel: UserReportViewModel
) {
    // collectAsState recomposes this function on each emission, so the field, the validation and
    // the button all see the latest date.
    val uiState by viewModel.uiState.collectAsState()

    // This is the header of the base report layout, a different string from the field label below.
    val label = R.string.date_of_birth_yourBirthday2

    BaseReportComposable(
        label = stringResource(label),
        content = {
            titledSection(
                title = stringResource(R.string.purchase_date)
            )

            val modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            val labelText = stringResource(R.string.date_of_birth_yourBirthday)
            val dateChanged = remember(viewModel) {
                { date: LocalDate ->
                    viewModel.mutableUiState.value = viewModel.uiState.value.copy(date = date)
                }
            }

            val dateOfBirthValidationState =
                if (uiState.continueClicked && uiState.date == null) {
                    // The error appears only after a continue press: a date of null with
                    // continueClicked false still yields Idle, so a new, untouched field shows no
                    // error.
                    ValidationState.Error(stringResource(R.string.asking_date_of_birth_fieldRequired))
                } else {
                    // Once a date is chosen the state returns to Idle, even after continue was
                    // pressed.
                    ValidationState.Idle
                }

            LocalDateFormFieldWithLabel(
                modifier,
                labelText,
                uiState.date,
                dateChanged,
                dateOfBirthValidationState,
                DateOfBirthType.DEFAULT,
                LocalDate.now()
            )

            PaymentEvent()

            BigButtonWithOptions(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = stringResource(R.string.interim_screen_detachTicket_question),
                onClick = remember(viewModel, uiState, onContinue) {
                    // uiState is a key too, so the action is rebuilt on every state change and
                    // always captures the current date and continueClicked. The new state is built
                    // from the view model's current value; whether onContinue runs depends on the
                    // captured snapshot's date.
                    {
                        // Setting the flag before the date check means a press with no date still
                        // flips the field into its error state on the next recomposition.
                        viewModel.mutableUiState.value = viewModel.uiState.value.copy(continueClicked = true)
                        if (uiState.date != null) onContinue()
                    }
                }
            )
        }
    )
}
