/*
 * Renders a row of equal-width buttons, one for each suggested price that is present.
 * SuggestionsSection decides which buttons appear, and SuggestionButton labels and styles each
 * one. The button whose type matches the current selection is highlighted. A click only reports
 * that button's money and type through onSuggestionSelected. Nothing is stored here, so the caller
 * must pass the new selection back in as selectedAmount.
 */
package app.sellingprice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import pricing.AmountType
import ui.button.Button
import ui.button.ButtonProps
import ui.button.ButtonSize
import ui.button.ButtonVariant

@Composable
fun RowScope.SuggestionButton(
    type: AmountType,
    price: Money,
    selectedType: AmountType?,
    onClick: () -> Unit
) {
    // weight(1f) on each button splits the row width evenly among however many buttons are shown.
    Button(
        modifier = Modifier.weight(1f),
        colors = ButtonSize.Small,
        props = ButtonProps(
            weight = if (type == selectedType) ButtonVariant.PrimaryAlt else ButtonVariant.Secondary,
            text = when (type) {
                // Only ORIGINAL, MAXIMUM and CHEAPEST have labels; any other type gives the button
                // null text.
                AmountType.ORIGINAL -> stringResource(R.string.hola_sp_suggestions_cta_original, price.format())
                AmountType.MAXIMUM -> stringResource(R.string.hola_sp_suggestions_cta_max, price.format())
                AmountType.CHEAPEST -> stringResource(R.string.hola_sp_suggestions_cta_cheapest, price.format())
                else -> null
            },
            onClick = onClick
        )
    )
}

@Composable
fun SuggestionsSection(
    modifier: Modifier,
    pricingExperimentEnabled: Boolean,
    suggestions: Draft.SellingPriceSuggestion,
    selectedAmount: AmountType?,
    onSuggestionSelected: (Money, AmountType) -> Unit
) = Row(
    modifier = modifier,
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.spacedBy(8.dp)
) {
    // The face-value and maximum buttons appear whenever their price is non-null, so the row holds
    // zero to three buttons.
    suggestions.faceValueTicketPrice?.also { faceValue ->
        SuggestionButton(
            selectedType = selectedAmount,
            type = AmountType.ORIGINAL,
            price = faceValue,
            onClick = { onSuggestionSelected(faceValue, AmountType.ORIGINAL) }
        )
    }
    suggestions.maximumSellingPrice?.also { highest ->
        SuggestionButton(
            selectedType = selectedAmount,
            type = AmountType.MAXIMUM,
            price = highest,
            onClick = { onSuggestionSelected(highest, AmountType.MAXIMUM) }
        )
    }
    // The cheapest button shows only when the experiment flag is on, even if minimumSellingPrice
    // is set.
    if (pricingExperimentEnabled) {
        suggestions.minimumSellingPrice?.also { cheapest ->
            SuggestionButton(
                selectedType = selectedAmount,
                type = AmountType.CHEAPEST,
                price = cheapest,
                onClick = { onSuggestionSelected(cheapest, AmountType.CHEAPEST) }
            )
        }
    }
}
