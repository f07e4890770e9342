/*
 * Implements the shared resale sheet factory by opening IxviTorBottomSheet. The request is an
 * Event with a possibly null ID, or a Listing built from the listing ID and its hash.
 */
package app.ixvitor

import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.id.ID
import resale.SharedResaleBottomSheetFactory

internal class IxviTorSheets : SharedResaleBottomSheetFactory {
  @Composable
  public override fun showResaleSheet(id: ID?, onDismiss: () -> Unit) {
    IxviTorBottomSheet(request = IxviTorRequest.Event(id), onDismiss = onDismiss)
  }

  @Composable
  public override fun showResaleSheetForListing(
    listingId: ID,
    listingHash: String,
    onDismiss: () -> Unit,
  ) {
    IxviTorBottomSheet(request = IxviTorRequest.Listing(listingId, listingHash), onDismiss = onDismiss)
  }
}
