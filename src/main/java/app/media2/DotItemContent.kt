/*
 * Draws one 7dp dot in a lazy row. The dot gets the selected indicator colour when its index
 * equals selectedIndex and the unselected colour otherwise, and tapping it reports its own index
 * through onItemClick.
 */
package app.media2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals

class DotItemContent(
    val selectedIndex: Int,
    val itemCount: Int,
    val onItemClick: (Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(tracer: LazyItemScope, index: Int) {
        // If selectedIndex is outside 0 until itemCount, for example -1, no dot is drawn as
        // selected.
        val isSelected = index == selectedIndex
        // The background is drawn with RectangleShape, but the earlier clip(CircleShape) still
        // makes the dot round.
        Box(
            Modifier
                .size(7.dp)
                .clip(CircleShape)
                .background(
                    color = if (isSelected) SolarCompositionLocals.colors.indicatorSelected else SolarCompositionLocals.colors.indicatorUnselected,
                    shape = RectangleShape
                )
                .clickable { onItemClick(index) }
        )
        // Spacer between dots
        if (index != itemCount - 1) {
            // With no size of its own, the horizontal padding makes this Spacer 18dp wide. With
            // itemCount 3, spacers are emitted for indexes 0 and 1 only.
            Spacer(modifier = Modifier.padding(horizontal = 9.dp))
        }
    }
}
