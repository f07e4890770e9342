/*
 * Shows a horizontal row of itemCount tappable dots, sized to its content, that highlights
 * selectedIndex. DotRowContent builds the row's items, creating one DotItemContent per index, and
 * taps reach onDotClick with that index.
 */
package app.media2

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DotIndicator(
    modifier: Modifier = Modifier,
    itemCount: Int,
    selectedIndex: Int,
    onDotClick: (Int) -> Unit
) {
    LazyRow(
        modifier = modifier.wrapContentWidth().wrapContentHeight(),
        content = DotRowContent(
            selectedIndex = selectedIndex,
            itemCount = itemCount,
            onItemClick = onDotClick
        )
    )
}
