/*
 * Builds the payment form as a lazy list: a loading item, one input per field, an empty item, then
 * TicketForm. Inputs read from and write into the dates and texts maps, keyed by each field's raw
 * id. TicketForm receives those same map objects together with the field list and onChange.
 * fillDefaultFields can seed the maps first, and the fallbacks here cover any field it has not
 * seeded.
 */
package app.checkout3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.orders.CheckoutState
import com.dallaza.android.core.model.id.ID
import java.time.LocalDate

internal class PaymentFieldsLazyColumn(
    private val dates: MutableMap<String, LocalDate>,
    private val texts: MutableMap<String, String>,
    private val items: ArrayList<CheckoutState.Field>,
    private val onChange: (Map<ID, String>) -> Unit,
) : LazyListScope.() -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(content = loadingItemContent)

        // One selector is created per build and reused for every key. Raw ids must be unique
        // across fields, because a lazy list rejects duplicate keys.
        val keySelector = RawIdSelector()
        scope.items(
            count = items.size,
            key = { index ->
                keySelector(items[index])
            },
            contentType = { index ->
                items[index]
            },
            itemContent = { index ->
                val item = items[index]

                var modifier: Modifier = Modifier.fillMaxWidth()
                modifier = modifier.wrapContentHeight(Alignment.CenterVertically)
                modifier = modifier.padding(12.dp)

                Column(
                    modifier = modifier,
                ) {
                    // Only DATE and TEXT are handled, so a field of any other type gets just its
                    // empty, padded Column.
                    when (item.type) {
                        CheckoutState.Field.Type.DATE -> {
                            // With no stored date the picker shows today, but nothing is written
                            // to the map until a date is picked.
                            DateInputField(
                                label = null,
                                hint = item.title,
                                value = dates[item.id.raw] ?: LocalDate.now(),
                                onDateSelected = DateFieldChangeHandler(dates, item),
                            )
                        }

                        CheckoutState.Field.Type.TEXT -> {
                            // The keyboard comes from item.inputType and passes through a Parsed
                            // value before it is used.
                            val newType = item.inputType

                            val newKeyboard = newType.keyboard
                            val newInputType = newType.inputType
                            val newTypeParsed = DallaZaInputParsing.Parsed(
                                keyboard = newKeyboard,
                                inputType = newInputType,
                            )

                            val newType2 = newTypeParsed.keyboard
                            // The base options capitalise words, turn on autocorrect and keep the
                            // default IME action.
                            val newKeyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                autoCorrect = true,
                                keyboardType = newType2,
                                imeAction = ImeAction.Default,
                            )


                            // DIGITS is matched by identity. Such fields switch to a
                            // NumberPassword keyboard and store only digits.
                            if (item.inputType === InputType.DIGITS) {
                                DallaZaInputField(
                                    modifier = Modifier.fillMaxWidth(),
                                    label = item.title,
                                    value = texts[item.id.raw].orEmpty(),
                                    keyboardOptions = newKeyboardOptions.copy(
                                        keyboardType = KeyboardType.NumberPassword,
                                    ),
                                    onValueChange = DigitsOnlyChangeHandler(texts, item),
                                )
                            } else {
                                // Other text is stored exactly as typed, and a missing entry
                                // displays as empty.
                                DallaZaInputField(
                                    modifier = Modifier.fillMaxWidth(),
                                    label = item.title,
                                    value = texts[item.id.raw].orEmpty(),
                                    keyboardOptions = newKeyboardOptions,
                                    onValueChange = { text ->
                                        texts[item.id.raw] = text
                                    },
                                )
                            }
                        }
                    }
                }
            },
        )

        scope.item(content = emptyItemContent)

        // TicketForm comes last and gets the same maps and list, so it works on the very objects
        // the handlers above write into.
        scope.item {
            TicketForm(
                dates,
                texts,
                items,
                onChange,
            )
        }
    }
}
