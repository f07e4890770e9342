/*
 * Renders the form's submit button and enables it only when every item has a value. A DATE item
 * needs an entry in the dates map; any other kind needs non-blank text in the texts map. The click
 * handler is a PaymentEvent built from that flag, the items, the change callback and both maps.
 */
package app.checkout3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonState
import com.dallaza.android.core.model.id.ID
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import app.orders.CheckoutState

class TicketFormItem constructor(
    val dates: SnapshotStateMap<String, LocalDate>,
    val texts: SnapshotStateMap<String, String>,
    val items: ArrayList<CheckoutState.Item>,
    val onChange: (Map<ID, String>) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {

        // Compute if everything satisfied right now
        var allSatisfied = true
        var i = 0
        // The loop stops at the first unsatisfied item. An empty item list leaves allSatisfied
        // true, so the button is enabled. Text made only of spaces, such as "  ", counts as
        // missing.
        while (i < items.size) {
            val ticketField = items[i]
            val key = ticketField.id.raw
            val ok = when (ticketField.kind) {
                // Only the presence of an entry is checked, so any stored date satisfies the item.
                CheckoutState.Item.Kind.DATE -> dates.get(key)?.let { true } ?: false
                else -> {
                    val value = texts.get(key) ?: ""
                    !value.isBlank()
                }
            }
            if (!ok) {
                allSatisfied = false
                break
            }
            i++
        }

        val d = DateTimeFormatter.ISO_LOCAL_DATE
        val paddedModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)

        // The button is enabled only when all fields are satisfied
        val buttonState = if (allSatisfied) ButtonState.Enabled else ButtonState.Disabled
        val label = stringResource(2132017404)

        // Rebuilt whenever the satisfied flag flips, so the handler always holds the flag computed
        // in this composition.
        val onClick = remember(allSatisfied, items, onChange) {
            PaymentEvent(
                allSatisfied,
                items,
                onChange,
                dates,
                texts
            )
        }
        val props = ButtonProps(
            state = buttonState,
            label = label,
            onClick = onClick
        )
        BigButton(
            modifier = paddedModifier,
            props = props
        )
    }
}
