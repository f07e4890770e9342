/*
 * Draws one form row of a lazy list, choosing the input widget by the item's kind ordinal. Date
 * items get a labelled date field bound to the dates map. The other kinds get a labelled text
 * field bound to the texts map, with an email keyboard, a number keyboard or default keyboard
 * options. Each row's change handler is remembered per item and writes back into the same maps the
 * caller owns. Reading those snapshot maps during composition makes a row redraw when its entry
 * changes.
 */
package app.checkout3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import datefield.LocalDateFormFieldWithLabel
import field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState
import java.time.LocalDate
import app.orders.CheckoutState

class TicketFieldRenderer constructor(
    val items: ArrayList<CheckoutState.Item>,
    val dates: SnapshotStateMap<String, LocalDate>,
    val texts: SnapshotStateMap<String, String>,
) {

    @Composable
    operator fun invoke(xs: LazyItemScope, i: Int) {
        // i is the lazy list index, so an index outside items throws here before any branch runs.
        val tField = items[i]
        val label = tField.label
        val id = tField.id
        // Branches follow the declaration order of CheckoutState.Item.Kind
        when (tField.kind.ordinal) {
            // For the date kind, pickerDate is null when the map has no entry for this id yet, and
            // that null is passed straight to the date field.
            0 -> {
                val modifier2 = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                val rawId = id.raw
                val pickerDate = dates[rawId]
                // Keyed on the item, so the handler survives recomposition and is replaced only
                // when this row shows a different item.
                val onDateChange = remember(tField) { DateFieldChangeHandler(dates, tField) }
                LocalDateFormFieldWithLabel(
                    modifier2,
                    label,
                    pickerDate,
                    onDateChange,
                    ValidationState.Idle
                )
            }
            1 -> {
                // A missing text entry is shown as an empty string rather than null.
                val textValue = texts[id.raw] ?: ""
                val modifier2 = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                val onValueChange = remember(tField) { FieldValueSetter(texts, tField) }
                FormFieldLabeled(
                    modifier2,
                    label,
                    null,
                    InputField.TextField(
                        textValue,
                        onValueChange,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done
                        )
                    ),
                    ValidationState.Idle
                )
            }
            2 -> {
                val textValue2 = texts[id.raw] ?: ""
                val modifier2 = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                // Pairs the number keyboard with DigitsOnlyChangeHandler rather than the plain
                // setter used by the email branch.
                val onValueChange = remember(tField) { DigitsOnlyChangeHandler(texts, tField) }
                FormFieldLabeled(
                    modifier2,
                    label,
                    null,
                    InputField.TextField(
                        textValue2,
                        onValueChange,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        )
                    ),
                    ValidationState.Idle
                )
            }
            // Ordinals 3 and 4 share a plain text field with default keyboard options and
            // OptionalFieldValueSetter; any ordinal above 4 throws NoWhenBranchMatchedException
            // during composition.
            3, 4 -> {
                val textValue3 = texts[id.raw] ?: ""
                val modifier2 = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                val onValueChange = remember(tField) { OptionalFieldValueSetter(texts, tField) }
                FormFieldLabeled(
                    modifier2,
                    label,
                    null,
                    InputField.TextField(
                        textValue3,
                        onValueChange
                    ),
                    ValidationState.Idle
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
