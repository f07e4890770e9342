/*
 * Draws a skeleton for a ticket row: an 88dp square beside a column of three rounded bars of
 * shrinking width, all filled with the theme's placeholder color. PlaceholderLine draws each shape
 * and rounds its corners by a radius passed as a plain float of dp.
 */
package ui.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import theme.LocalAppColors

@Composable
fun TicketPlaceholder() {
    Row(
        modifier =
            Modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The square passes height 12, which gives a 12dp corner radius; this argument only sets
        // the rounding, and the modifier sets the size.
        PlaceholderLine(
            Modifier.size(
                88.dp,
                88.dp,
            ),
            height = 12.dp.value,
        )
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The bars take 70%, 50% and 40% of the column width and pass no height argument, so
            // their corners use the default 8dp radius.
            PlaceholderLine(
                modifier =
                    Modifier
                        .fillMaxWidth(0.7f)
                        .height(14.dp),
            )
            PlaceholderLine(
                modifier =
                    Modifier
                        .fillMaxWidth(0.5f)
                        .height(12.dp),
            )
            PlaceholderLine(
                modifier =
                    Modifier
                        .fillMaxWidth(0.4f)
                        .height(12.dp),
            )
        }
    }
}

@Composable
private fun PlaceholderLine(
    modifier: Modifier,
    height: Float = 8.dp.value,
) {
    val colors = LocalAppColors.current
    Box(
        modifier =
            modifier
                .clip(
                    RoundedCornerShape(
                        height.dp,
                    ),
                ).background(
                    color = colors.placeholder,
                ),
    )
}
