/*
 * Draws a 32dp badge with a 1dp border, whose 16dp corner radius makes it a circle, and picks its
 * content from the TicketItem state. Future shows an icon, Available and Sold show the count as
 * text, and Ended shows a spinner. Colours come from the theme value read at the top, and the
 * whole body is wrapped in CalteFenComponents.
 */
package app.ui.state

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.braredor.CalteFenComponents
import theme.AppColors
import theme.SolarCompositionLocals

// Small bordered status badge showing an icon, a progress spinner or a count
@Composable
fun renderState(
    state: TicketItem,
    count: Int,
) = CalteFenComponents {
    val content: AppColors = SolarCompositionLocals.LocalSolarBorderRadius.current
    // Only Future gets the highlight border, and the other three states share the default one.
    val borderColor: Color = if (state == TicketItem.Future) content.borderHighlight else content.borderDefault
    Box(
        modifier = Modifier
            .size(32.dp)
            .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center,
    ) {
        when (state) {
            // A null content description leaves the icon unlabelled for accessibility services,
            // and the count is not shown in this state.
            TicketItem.Future -> Image(painterResource(R.drawable.ic_watermark_icon), null, Modifier.size(12.dp))
            TicketItem.Available -> Text(
                text = count.toString(),
                color = content.textPrimary,
                textAlign = TextAlign.Center,
                style = SolarCompositionLocals.LocalSolarColorScheme.current.label,
            )
            // Ended ignores the count and shows an indeterminate 16dp spinner with a 2dp stroke in
            // the accent colour.
            TicketItem.Ended -> CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = content.accent,
                strokeWidth = 2.dp,
            )
            // Differs from Available only in using the secondary text colour.
            TicketItem.Sold -> Text(
                text = count.toString(),
                color = content.textSecondary,
                textAlign = TextAlign.Center,
                style = SolarCompositionLocals.LocalSolarColorScheme.current.label,
            )
        }
    }
}
