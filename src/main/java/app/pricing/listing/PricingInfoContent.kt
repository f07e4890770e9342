/*
 * Draws a small, round, clickable info icon that hides the sheet when tapped. The 24dp circular
 * box is the touch target and clip area. The 16dp icon sits centred inside it and is tinted from
 * the theme colours.
 */
package app.pricing.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import G0.ha_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.SolarCompositionLocals

internal class PricingInfoContent(
    private val sheetState: ha_2,
    private val scope: CoroutineScope,
) {

    @Composable
    operator fun invoke() {
        // Clipping before clickable keeps the touch ripple inside the circle, and the click
        // launches sheetState.hide() in the supplied scope.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .clickable(
                    onClick = { scope.launch { sheetState.hide() } },
                ),
            contentAlignment = Alignment.Center,
        ) {
            val appColors = SolarCompositionLocals.LocalSolarColors.current
            // contentDescription is null, so accessibility services get no label for this icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_info_circle),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = appColors.iconTint,
            )
        }
    }
}
