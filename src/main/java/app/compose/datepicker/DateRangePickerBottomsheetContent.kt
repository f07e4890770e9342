/*
 * Renders the body of a bottom sheet where the user picks a start and an end date and applies them
 * as a range. Both dates live in MutableState holders owned by the caller, so reading them during
 * composition recomposes this content whenever either changes. Each picked day is stored as
 * midnight at UTC offset. The end-date field's minimum follows the chosen start date. The apply
 * button unlocks only once both holders are non-null, then passes a DateRange to onRangeSelected
 * and hides the sheet.
 */
package app.compose.datepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.datefield.DateOfBirthType
import app.compose.datefield.LocalDateFormFieldWithLabel
import app.dialog.ScreenScaffold
import app.ui.field.ValidationState
import com.dallaza.android.core.model.event.DateRange
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import spacer.SpacerComposable
import theme.LocalSolarBorderRadius
import theme.LocalSolarColorScheme
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant

@OptIn(ExperimentalMaterial3Api::class)
class DateRangePickerBottomsheetContent(
    private val onDismiss: () -> Unit,
    private val startDate: MutableState<OffsetDateTime?>,
    private val endDate: MutableState<OffsetDateTime?>,
    private val onRangeSelected: (DateRange) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // A picked day becomes 00:00 of that day at offset +00:00, so toLocalDate() further down
        // gives back the same day; a null pick clears the start date.
        val onStartDateSelected: (LocalDate?) -> Unit = { d ->
            startDate.value = d?.atStartOfDay()?.atOffset(ZoneOffset.UTC)
        }
        // Same conversion for the end date; nothing here compares it against the current start
        // date.
        val onEndDateSelected: (LocalDate?) -> Unit = { d ->
            endDate.value = d?.atStartOfDay()?.atOffset(ZoneOffset.UTC)
        }

        Column(
            Modifier.fillMaxWidth(),
        ) {
            // The leading icon only calls onDismiss and leaves both date holders as they are.
            ScreenScaffold.screen(
                header = stringResource(R.string.loo_dialog_date_picker_title),
                onLeadingIconPressed = onDismiss,
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            ) {
                SpacerComposable(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The start field is always in the Idle validation state and passes today as
                    // its minimum date.
                    LocalDateFormFieldWithLabel(
                        modifier = Modifier.weight(1f),
                        label = stringResource(R.string.loo_picker_text_start_date),
                        date = startDate.value?.toLocalDate(),
                        onDateSelected = onStartDateSelected,
                        state = ValidationState.Idle,
                        type = DateOfBirthType.DEFAULT,
                        minDate = LocalDate.now(),
                    )

                    Text(
                        text = "-",
                        style = LocalSolarColorScheme.current.smallBody,
                        color = LocalSolarBorderRadius.current.textColor,
                    )

                    // While no start date is chosen, this field shows the Loading state and falls
                    // back to today as its minimum. Once a start date is set, it turns Idle and
                    // uses the start day as its minimum.
                    LocalDateFormFieldWithLabel(
                        modifier = Modifier.weight(1f),
                        label = stringResource(R.string.loo_picker_text_end_date),
                        date = endDate.value?.toLocalDate(),
                        onDateSelected = onEndDateSelected,
                        state = startDate.value?.run { ValidationState.Idle }
                            ?: ValidationState.Loading,
                        type = DateOfBirthType.DEFAULT,
                        minDate = startDate.value?.toLocalDate() ?: LocalDate.now(),
                    )
                }

                SpacerComposable(modifier = Modifier.height(16.dp))

                // The button stays disabled while either date is null, which is what keeps the two
                // non-null assertions in onClick from throwing. The range is delivered before the
                // hide is launched; launch is needed because hide() suspends and onClick is not a
                // suspend context.
                BigButton(
                    modifier = Modifier.fillMaxWidth(),
                    props = ButtonProps(
                        semantic = ButtonSemantic.Default,
                        state = if (startDate.value == null || endDate.value == null) ButtonState.Disabled else ButtonState.Enabled,
                        variant = ButtonVariant.Primary,
                        text = stringResource(R.string.basic_dialog_button_apply),
                        leadingIcon = null,
                        onClick = {
                            // the button is only enabled when both dates are set
                            onRangeSelected(
                                DateRange(
                                    startAt = startDate.value!!,
                                    endAt = endDate.value!!,
                                ),
                            )
                            scope.launch { sheetState.hide() }
                        },
                    ),
                )

                SpacerComposable(modifier = Modifier.height(16.dp))
            }
        }
    }
}
