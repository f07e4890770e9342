/*
 * Shows one ticket's price as a text row with a ticket icon, a localized price title and the Money
 * value's own formatted text as the subtitle.
 */
package app.ui.inactivetickets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import app.ui.leading.Variant
import com.dallaza.android.core.model.event.Money

internal class PriceItem(
    private val price: Money
) {
    @Composable
    fun LazyItemScope.Content() {
        TextRow(
            leading = Variant.Icon(R.drawable.ui_ic_ticket_thick),
            title = stringResource(id = plaatodotapp.features.common.R.string.price),
            subtitle = price.format()
        )
    }
}
