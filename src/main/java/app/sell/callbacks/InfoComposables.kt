/*
 * Holds one stored composable lambda that shows an info-style banner with the entrance-tickets
 * placeholder text.
 */
package app.sell.callbacks

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import app.ui.resources.StringResources

internal object InfoComposables {
    /**
     * Padding is 16 dp on the start, end and bottom only, so the top edge sits flush with what
     * comes above.
     */
    val infoComposable: @Composable () -> Unit = {
        Banner(
            message = StringResources.resolve(R.string.sell_input_entrance_tickets_placeholder),
            style = BannerStyle.Info,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
        )
    }}
