/*
 * Builds the lazy-list items of the seating form from a TicketSeatingState: one information row,
 * then up to four text fields labelled by the name, row, number and seat string resources. Each
 * field appears only when its matching selection in ticketState is non-null. It reads and writes
 * its own MutableState supplied by the caller, and shows an error message when that selection
 * reports hasError. Because the class is itself a function of LazyListScope, an instance can be
 * passed wherever list content is expected.
 */
package app.sell.seating

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState
import app.ui.leading.Variant
import com.dallaza.android.core.model.id.ID

/**
 * The four MutableState holders belong to the caller, so typed text is kept when a new builder is
 * made. A null value is shown as an empty field.
 */
internal class SeatingItemsBuilder(
    private val state: TicketSeatingState,
    private val onViewTicket: (ID) -> Unit,
    private val firstField: MutableState<String?>,
    private val secondField: MutableState<String?>,
    private val thirdField: MutableState<String?>,
    private val fourthField: MutableState<String?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // with(state.ticketState) brings noticeValue, header, showButtons, id and the four
        // selections into scope for every item below.
        with(state.ticketState) {
            scope.item {
                // The row is clickable only when showButtons is true, and then opens the ticket by
                // id; a null noticeValue is formatted as an empty string.
                TextRow(
                    leading = Variant.StylisedIcon(iconId = R.drawable.ic_tw_information),
                    title = stringResource(R.string.default_seating_notice_format, noticeValue ?: ""),
                    subtitle = header,
                    onClick = if (showButtons) { { onViewTicket(id) } } else null,
                )
            }
            // Fields that are followed by another visible field move focus on; the last one finishes input.
            if (firstSelection != null) {
                scope.item {
                    FormFieldLabeled(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        label = stringResource(R.string.seating_details_field_name),
                        validationState = if (firstSelection.hasError) {
                            // All four fields use the same missing-details message; only each
                            // selection's hasError flag decides whether it shows.
                            ValidationState.Error(stringResource(R.string.missing_details_field))
                        } else {
                            ValidationState.Idle
                        },
                        inputField = InputField.TextField(
                            value = firstField.value ?: "",
                            onValueChange = { firstField.value = it },
                            keyboardOptions = KeyboardOptions(
                                imeAction = if (secondSelection == null && thirdSelection == null && fourthSelection == null) {
                                    ImeAction.Done
                                } else {
                                    // Example: with only the name and seat fields visible,
                                    // fourthSelection is non-null, so this field gets Next and the
                                    // seat field ends input with Done.
                                    ImeAction.Next
                                }
                            ),
                        ),
                    )
                }
            }
            // This field's visibility does not depend on the name field. Its action depends only
            // on the selections after it, because fields above cannot follow it.
            if (secondSelection != null) {
                scope.item {
                    FormFieldLabeled(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        label = stringResource(R.string.seating_details_field_row),
                        validationState = if (secondSelection.hasError) {
                            ValidationState.Error(stringResource(R.string.missing_details_field))
                        } else {
                            ValidationState.Idle
                        },
                        inputField = InputField.TextField(
                            value = secondField.value ?: "",
                            onValueChange = { secondField.value = it },
                            keyboardOptions = KeyboardOptions(
                                imeAction = if (thirdSelection == null && fourthSelection == null) {
                                    // With the row and number fields visible but seat absent,
                                    // thirdSelection is non-null, so this takes the Next branch;
                                    // Done needs both later selections to be null.
                                    ImeAction.Done
                                } else {
                                    ImeAction.Next
                                }
                            ),
                        ),
                    )
                }
            }
            if (thirdSelection != null) {
                scope.item {
                    FormFieldLabeled(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        label = stringResource(R.string.seating_details_field_number),
                        validationState = if (thirdSelection.hasError) {
                            ValidationState.Error(stringResource(R.string.missing_details_field))
                        } else {
                            ValidationState.Idle
                        },
                        inputField = InputField.TextField(
                            value = thirdField.value ?: "",
                            onValueChange = { thirdField.value = it },
                            keyboardOptions = KeyboardOptions(
                                imeAction = if (fourthSelection != null) {
                                    // The condition is written the other way round but applies the
                                    // same rule: Next only when the seat field follows.
                                    ImeAction.Next
                                } else {
                                    ImeAction.Done
                                }
                            ),
                        ),
                    )
                }
            }
            // When visible, the seat field is always last, so its action is fixed to Done.
            if (fourthSelection != null) {
                scope.item {
                    FormFieldLabeled(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        label = stringResource(R.string.seating_details_field_seat),
                        validationState = if (fourthSelection.hasError) {
                            ValidationState.Error(stringResource(R.string.missing_details_field))
                        } else {
                            ValidationState.Idle
                        },
                        inputField = InputField.TextField(
                            value = fourthField.value ?: "",
                            onValueChange = { fourthField.value = it },
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                        ),
                    )
                }
            }
        }
    }
}
