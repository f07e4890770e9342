/*
 * Builds a listing's pricing section as a full-width lazy column, and formats cent amounts for
 * display. PriceSection pairs the optional money and max amounts with their label resources and
 * keeps the formatted price in remembered state. It hands these to PriceSectionContent, whose
 * remembered result becomes the column's content. MoneyRow shows one amount in a clickable card
 * through PriceRowItem.
 */
package editlisting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.material3.Card
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.pricing.ListingPriceDistribution
import java.math.RoundingMode
import java.text.NumberFormat

@Composable
fun PriceSection(
    showBanner: Boolean,
    distribution: ListingPriceDistribution?,
    priceInCents: Int?,
    money: Money?,
    max: Money?,
    onSellingPriceChanged: Function1<@ParameterName(name = "amount") String, Unit>,
    onFooterLinkClicked: Function1<@ParameterName(name = "url") String, Unit>,
    onSaveClicked: () -> Unit,
    onIxviTorInfoClicked: () -> Unit,
    onOrganizerResalePricingErrorClicked: () -> Unit,
    subheadline: String?,
    headline: String?,
) {
    // This state is formatted once, on first composition, and remember has no key here, so a later
    // priceInCents does not replace it.
    val formatted = remember { mutableStateOf(formatPrice(priceInCents)) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Money is added before max, which fixes their order; with both null the list stays empty and
    // hasPrices is false.
    val list = mutableListOf<Pair<Money, Int>>()
    if (money != null) {
        list.add(
            Pair(money, R.string.listing_pricing_money)
        )
    }
    if (max != null) {
        list.add(
            Pair(max, R.string.listing_pricing_max)
        )
    }
    val hasPrices = list.isNotEmpty()
    val modifier = Modifier.fillMaxWidth(1.0f)
    // Keys are compared by equality, so a list rebuilt with equal pairs on recomposition keeps the
    // cached content.
    val content = remember(
        showBanner, hasPrices, list, onSellingPriceChanged, keyboardController, distribution,
        onFooterLinkClicked, onIxviTorInfoClicked, headline, onOrganizerResalePricingErrorClicked,
        subheadline, priceInCents, onSaveClicked,
    ) {
        PriceSectionContent(
            hasPrices, headline, subheadline, list, onSellingPriceChanged,
            formatted, keyboardController, distribution, onFooterLinkClicked, onIxviTorInfoClicked,
            onOrganizerResalePricingErrorClicked, showBanner, priceInCents, onSaveClicked,
        )
    }
    LazyColumn(
        modifier = modifier,
        content = content,
    )
}

@Composable
fun MoneyRow(
    modifier: Modifier,
    text: String,
    money: Money,
    onClick: (Money) -> Unit,
) {
    // Keeps the same click lambda until onClick or money changes.
    val onCardClick = remember(onClick, money) { { onClick(money) } }
    Card(
        modifier = modifier.clickable(onClick = onCardClick),
    ) {
        PriceRowItem(
            text = text,
            money = money,
        )(this)
    }
}

// Formats a price in cents, showing decimals only when the amount is not whole.
fun formatPrice(priceInCents: Int?): String {
    if (priceInCents == null) return ""
    val instance = NumberFormat.getNumberInstance()
    instance.setRoundingMode(RoundingMode.HALF_UP)
    // Decimals are shown only for amounts with cents: 1250 gives 12.50 and 1200 gives 12, and
    // HALF_UP rounds at the second decimal.
    instance.setMinimumFractionDigits(if (priceInCents % 100 == 0) 0 else 2)
    instance.setMaximumFractionDigits(2)
    instance.setGroupingUsed(false)
    // The default locale sets the decimal separator, and with grouping off, 123456 cents gives
    // 1234.56 with no thousands separator.
    val str = instance.format(priceInCents.toFloat() / 100)
    return str
}
