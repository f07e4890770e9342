/*
 * Shows a full-width bar with the cart's remaining time. Each {time} in messageTemplate is filled
 * with minutes:seconds. The background switches from the elevated colour to the error colour once
 * two minutes or less remain.
 */
package app.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors as LocalSolarBorderRadius
import theme.LocalSolarTypography
import com.dallaza.android.core.model.Cart
import java.text.DecimalFormat

@Composable
fun CartTimeLabel(expiration: Cart.Expiration, messageTemplate: String) {
    // Converts to total seconds. For example, 2 min 0 s gives 120 and counts as urgent, while 2
    // min 1 s gives 121 and does not.
    val isBelowTwoMinutes = expiration.minutes * 60 + expiration.seconds <= 120

    // Only the seconds are padded to two digits; the minutes are not. For example, 3 min 5 s
    // becomes 3:05 and 12 min 40 s becomes 12:40.
    val time = DecimalFormat("00").run {
        "${expiration.minutes}:${this.format(expiration.seconds)}"
    }
    // Two minutes or less left switches the bar to the urgent background.
    val background = if (isBelowTwoMinutes) {
        LocalSolarBorderRadius.current.errorBackground
    } else {
        LocalSolarBorderRadius.current.backgroundElevated
    }
    // Every {time} occurrence is replaced; a template without the placeholder is shown unchanged.
    val message = messageTemplate.replace("{time}", time)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(background, RectangleShape)
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = message,
            style = LocalSolarTypography.current.smallBody,
        )
    }
}
