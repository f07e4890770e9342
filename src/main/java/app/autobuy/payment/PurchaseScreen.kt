/*
 * Draws the auto-buy create step as one lazy list built only from a CreateState. Each row reads a
 * state field, and each control calls a state handler instead of holding local state, so a new
 * CreateState is needed before any change shows. Rows are added or left out by state: the type
 * picker or a fixed label, the buy-at-once switch, and the two error rows.
 */
package app.autobuy.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.autobuy.R
import theme.SolarTheme
import ui.button.BigButton
import ui.button.ButtonProps

/**
 * The create step's form: the eligibility notices, the ticket type (fixed when the flow was opened
 * for one ticket type), the number of tickets, buy-at-once (more than one ticket only), the
 * maximum price in the form's currency, and Next. Every edit goes back through the state's
 * callbacks; the view model owns the values.
 */
@Composable
fun PurchaseScreen(state: CreateState) {
    // Shared by every row so all span the width with the same 16dp side margins.
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    LazyColumn(
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The header and description rows are ready-made item contents from AlertComposables.
        item(content = AlertComposables.headerItem)
        item(content = AlertComposables.descriptionItem)
        // A notice's heading and text go on separate lines, and a null part is dropped: a notice
        // with only text shows one line.
        items(state.eligibility.notices) { notice ->
            Text(listOfNotNull(notice.heading, notice.text).joinToString("\n"), rowModifier, style = SolarTheme.typography.body)
        }
        if (!state.isTicketTypeLocked) {
            // A tap on the row passes its eventTypeId to onSelectEventType; the radio has no click
            // of its own, so the whole row is the target.
            items(state.configurations) { configuration ->
                Row(
                    rowModifier.clickable { state.onSelectEventType(configuration.eventTypeId) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = configuration == state.selectedConfiguration, onClick = null)
                    Text(configuration.eventTypeName, style = SolarTheme.typography.body)
                }
            }
        } else {
            // When the type is locked, only the selected configuration's name is shown, with no
            // way to change it.
            item { Text(state.selectedConfiguration.eventTypeName, rowModifier, style = SolarTheme.typography.body) }
        }
        item {
            // The amount stays between one ticket and the configuration's maximum.
            Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
                // The buttons send amount ± 1 to onSetAmount and are disabled at the ends: with a
                // maximum of 4 and amount 4, only minus is enabled; at amount 1, only plus.
                TextButton(onClick = { state.onSetAmount(state.amount - 1) }, enabled = state.amount > 1) { Text("-") }
                Text(state.amount.toString(), style = SolarTheme.typography.body)
                TextButton(
                    onClick = { state.onSetAmount(state.amount + 1) },
                    enabled = state.amount < state.selectedConfiguration.maximumAmountOfTickets,
                ) { Text("+") }
            }
        }
        // The switch is only composed from two tickets up; leaving it out does not change
        // isBuyAtOnce here.
        if (state.amount > 1) {
            item {
                Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
                    Switch(checked = state.isBuyAtOnce, onCheckedChange = state.onSetBuyAtOnce)
                }
            }
        }
        item {
            // The price stays raw text for onSetMaxPriceText to handle. The field is disabled
            // while the currency loads, and the decimal keyboard only suggests input without
            // filtering other characters.
            OutlinedTextField(
                value = state.maxPriceText,
                onValueChange = state.onSetMaxPriceText,
                modifier = rowModifier,
                enabled = !state.isCurrencyLoading,
                suffix = { Text(state.currency.symbol) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
        }
        // The currency error comes from AlertComposables and is separate from the free-text error
        // below it.
        if (state.hasCurrencyError) item(content = AlertComposables.errorItem)
        state.error?.let { error ->
            item { Text(error, rowModifier, style = SolarTheme.typography.body.copy(color = SolarTheme.colors.error)) }
        }
        item {
            // This screen never disables Next; onNext is called whatever the field values are.
            BigButton(rowModifier, ButtonProps(text = stringResource(R.string.next), onClick = state.onNext))
        }
    }
}
