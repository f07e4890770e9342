/*
 * Lays out a listing summary as three stacked label and value rows, for the event date, the price
 * and a free label, with a logo pinned to the bottom-right corner. Labels use upper-cased overline
 * text, and values use the display style tinted with the theme's content colour.
 */
package app.events

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dateformat.DateFormatter
import theme.SolarTheme as ThemeLocals
import com.dallaza.android.core.model.event.Money
import java.time.OffsetDateTime
import java.util.Locale

@Composable
fun ListingDetailsContent(
    date: OffsetDateTime?,
    price: Money,
    label: String,
    dateFormatter: DateFormatter,
) {
    // The start padding is larger than the other sides (37dp against 24dp), so the text column
    // sits further in from the leading edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 37.dp, top = 24.dp, end = 24.dp, bottom = 24.dp),
    ) {
        Column(
            modifier = Modifier,
        ) {
            // Locale.ROOT makes the upper-casing independent of the device locale; in a Turkish
            // locale, for example, a lowercase 'i' would otherwise become a dotted capital.
            Text(
                text = stringResource(R.string.social_share_listing_event)
                    .uppercase(Locale.ROOT),
                style = ThemeLocals.getTypographyLocal().overlineMedium,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // A null date renders an empty string instead of skipping the Text, so the column
            // keeps the same sequence of rows and spacers.
            Text(
                text = date?.let { DateFormatter.formatMonthYear(it, withDay = true) }
                    ?: "",
                style = ThemeLocals.getTypographyLocal().displayMedium.copy(
                    color = ThemeLocals.getColorsLocal().textContent,
                ),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.price)
                    .uppercase(Locale.ROOT),
                style = ThemeLocals.getTypographyLocal().overlineMedium,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The price text comes entirely from Money.format(), and no locale or currency is
            // passed from here.
            Text(
                text = price.format(),
                style = ThemeLocals.getTypographyLocal().displayMedium.copy(
                    color = ThemeLocals.getColorsLocal().textContent,
                ),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.share_listing_bsp_title)
                    .uppercase(Locale.ROOT),
                style = ThemeLocals.getTypographyLocal().overlineMedium,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The label is shown exactly as given, without the upper-casing applied to the
            // headings.
            Text(
                text = label,
                style = ThemeLocals.getTypographyLocal().displayMedium.copy(
                    color = ThemeLocals.getColorsLocal().textContent,
                ),
            )
        }
        // The logo is drawn after the Column inside the Box, so it sits on top of any text it
        // overlaps at the bottom-end corner. It is decorative and so has no content description.
        Image(
            painter = painterResource(R.drawable.ts_social_share_ts_logo),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(68.dp),
        )
    }
}
