/*
 * Draws a 16 dp tall, full-width strip with a surface background and a 1 dp divider-colored
 * border. It holds a 16 dp leading gap and then three 4 dp dots in the background color, each
 * followed by a 2 dp gap.
 */
package app.sellcard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.spacing.Gap
import app.ui.style.LocalSolarColorScheme

@Composable
fun SellStepsContent() {
    val dotColor = LocalSolarColorScheme.current.background
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(16.dp)
            .background(color = LocalSolarColorScheme.current.surface, shape = RectangleShape)
            .border(BorderStroke(1.dp, LocalSolarColorScheme.current.divider), RectangleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content spans 16 + 3 × (4 + 2) = 34 dp from the start, and the rest of the row stays
        // empty.
        Gap(modifier = Modifier.size(16.dp))
        // Three dots, each followed by a small gap
        (0..2).forEach { _ ->
            Canvas(
                modifier = Modifier.size(4.dp),
                onDraw = remember(dotColor) { CanvasDotDrawer(dotColor) },
            )
            Gap(modifier = Modifier.size(2.dp))
        }
    }
}
