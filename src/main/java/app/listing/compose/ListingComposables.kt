/*
 * Holds composable lambdas as object-level values, so each one is created once and every caller
 * shares the same instance. Two of them take a LazyItemScope receiver and serve as lazy list item
 * content. The rest are plain icon slots.
 */
package app.listing.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object ListingComposables {
    val iconContentPrimary: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_chevron_right_24),
            contentDescription = null,
            tint = DallaZaTheme.colors.iconPrimary
        )
    }

    val iconContentSecondary: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_status_checked_24),
            contentDescription = null,
            tint = DallaZaTheme.colors.iconPrimary
        )
    }

    /**
     * The LazyItemScope receiver lets this lambda be passed directly as the content of
     * LazyListScope.item.
     */
    val spacerItemContent: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.size(16.dp)) }

    val seatingLabelContent: @Composable LazyItemScope.() -> Unit = {
        SeatingLabelView(
            text = stringResource(2132018766)
        )
    }

    /**
     * Unlike the other icons, this one is forced to 16 dp and uses the info color instead of
     * iconPrimary.
     */
    val paddedIconContent: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_price_24),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = DallaZaTheme.colors.info
        )
    }
}
