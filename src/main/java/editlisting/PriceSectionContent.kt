/*
 * Turns the edit-listing price state into the rows of a lazy list, added top to bottom in the
 * order invoke calls scope.item: error notices, the price field, the quick-price row, the price
 * distribution with its footer, then the save button. Both the field and the quick prices write
 * the caller-owned formatted state, and each write is then passed to onSellingPriceChanged, so the
 * caller sees typed and picked prices the same way. The save button reads priceInCents instead of
 * that text, so the caller must supply a new priceInCents for the button to change.
 */
package editlisting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import richtext.LinkText
import theme.LocalSolarColors
import theme.LocalSolarTypography
import app.ui.field.FormField
import app.ui.field.InputField
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.pricing.ListingPriceDistribution
import ui.button.BigButtonWithOptions

/**
 * The items of PriceSection's list: the pricing error notices, the price field, the quick-price
 * choices (each pair is a price and its label's string id), the price distribution (a row a share)
 * with its footer link and the save button. The field text lives in [formatted]; typing or picking a quick price
 * updates it and hands the text to [onSellingPriceChanged].
 */
internal class PriceSectionContent(
    private val hasPrices: Boolean,
    private val headline: String?,
    private val subheadline: String?,
    private val prices: List<Pair<Money, Int>>,
    private val onSellingPriceChanged: (String) -> Unit,
    private val formatted: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val distribution: ListingPriceDistribution?,
    private val onFooterLinkClicked: (String) -> Unit,
    private val onIxviTorInfoClicked: () -> Unit,
    private val onOrganizerResalePricingErrorClicked: () -> Unit,
    private val showBanner: Boolean,
    private val priceInCents: Int?,
    private val onSaveClicked: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The notice needs both conditions: a headline with showBanner false is not shown.
        if (showBanner && headline != null) {
            scope.item { ErrorNoticeItem(headline)(this) }
        }
        // The message does not depend on showBanner; tapping its link goes to
        // onOrganizerResalePricingErrorClicked.
        if (subheadline != null) {
            scope.item { ErrorMessageItem(onOrganizerResalePricingErrorClicked, subheadline)(this) }
        }
        scope.item {
            // The state is written before the callback, so the field redraws with exactly the text
            // the caller receives; Done only hides the keyboard, and does nothing when
            // keyboardController is null.
            FormField(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                label = stringResource(R.string.edit_resell_price_text_field_title),
                inputField = InputField.TextField(
                    value = formatted.value,
                    onValueChange = { amount ->
                        formatted.value = amount
                        onSellingPriceChanged(amount)
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                ),
            )
        }
        // The row is added whenever hasPrices is true, whatever prices holds.
        if (hasPrices) {
            scope.item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each choice gets weight 1f, so the choices split the width evenly after the
                    // 8 dp gaps, for example two gaps for three choices; a pick replaces the field
                    // text with formatPrice of its amountCents and passes that same text on.
                    prices.forEach { (money, label) ->
                        MoneyRow(
                            modifier = Modifier.weight(1f),
                            text = stringResource(label),
                            money = money,
                            onClick = { picked ->
                                formatted.value = formatPrice(picked.amountCents)
                                onSellingPriceChanged(formatted.value)
                            },
                        )
                    }
                }
            }
        }
        if (distribution != null) {
            // One row a share of the price; only the profit-sharing row opens the IxviTor info.
            distribution.items.forEach { share ->
                scope.item {
                    // Every other row gets no clickable modifier, so taps on it do nothing.
                    val tap = if (share.name == "profit_sharing") onIxviTorInfoClicked else null
                    Column(
                        modifier = Modifier.fillMaxWidth().then(if (tap != null) Modifier.clickable(onClick = tap) else Modifier),
                    ) {
                        // With a description the label is the title, a dash, then the description,
                        // e.g. title Fee and description 10% give "Fee - 10%"; without one it is
                        // the title alone.
                        PriceRowItem(text = share.description?.let { "${share.title} - $it" } ?: share.title, money = share.amount)(this)
                    }
                }
            }
            // No footer means no footer item. Only the first href in the footer is captured, so
            // any link tapped in it reports that one address, and a footer without an href gives a
            // null url whose taps do nothing.
            distribution.footer?.let { footer ->
                // The footer's link is the href of its <a> mark.
                val url = Regex("href=\"([^\"]*)\"").find(footer)?.groupValues?.get(1)
                scope.item {
                    LinkText(
                        text = footer,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        linkColor = LocalSolarColors.current.textPrimary,
                        style = LocalSolarTypography.current.smallBody.copy(color = LocalSolarColors.current.textSecondary),
                        onLinkClick = { url?.let(onFooterLinkClicked) },
                    )
                }
            }
        }
        // The button's state comes from priceInCents alone; a tap hides the keyboard before
        // calling onSaveClicked.
        scope.item {
            // Without a valid price there is nothing to save.
            BigButtonWithOptions(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                state = if (priceInCents != null) ui.button.ButtonState.Enabled else ui.button.ButtonState.Disabled,
                text = stringResource(R.string.action_save),
                onClick = {
                    keyboardController?.hide()
                    onSaveClicked()
                },
            )
        }
    }
}
