/*
 * Draws one venue row of a lazy list. The venue at the given index becomes a clickable
 * title-and-city row that sends its ID to the click callback, followed by a follow button for the
 * same venue.
 */
package account.following

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import com.dallaza.android.core.model.id.ID
import app.eventdetail.TextRow
import app.eventtickets.VenueTileInfo2
import app.ui.leading.Variant
import app.followtag.FollowVenueButton

public class WeightedItemContent(
  private val `$venues`: List<VenueTileInfo2>,
  private val `$onVenueClick`: (ID) -> Unit,
) {
  @Composable
  public fun LazyItemScope.invoke(index: Int) {
    // The index must lie inside the venues list; the items call sets its count from this same
    // list.
    val venue = `$venues`.get(index)
    // Only the end gets padding (16dp), so the follow button keeps a gap from the right edge while
    // the text row starts flush left.
    Row(modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom =
        0.dp), horizontalArrangement = Arrangement.Start, verticalAlignment =
        Alignment.CenterVertically) {
      // weight(1f, true) lets the text row fill the width left after the unweighted follow button
      // is measured, which keeps the button at the row's end.
      val modifier = Modifier.weight(1f,true)
      TextRow(title = venue.name, subtitle = venue.city, modifier = modifier, leadingIcon =
          Variant.StylisedIcon(2131231479), onClick = { `$onVenueClick`(venue.id) })
      FollowVenueButton(Modifier, venue.id)
    }
  }
}
