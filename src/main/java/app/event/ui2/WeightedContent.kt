/*
 * Lays out date info and a count badge in one row for every size except Medium.
 */
package app.event.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun WeightedContent(
  size: CardSize,
  content: EventDates,
  index: Int,
) {
  if (size == CardSize.Medium) return

  Row(
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // Setting fill = false gives the dates a weighted share of the width without stretching them
    // to fill it, which leaves room for the badge.
    DateInfo(content, Modifier.weight(1f, fill = false))

    CountBadge(null, index)
  }
}
