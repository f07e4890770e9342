package resale

import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.id.ID

/**
 * Shows the resale bottom sheet, either for an event (id may be null) or for one listing.
 * app.ixvitor.IxviTorSheets implements it; the listing screens call it to open the sheet.
 */
interface SharedResaleBottomSheetFactory {
  @Composable
  fun showResaleSheet(id: ID?, onDismiss: () -> Unit)

  @Composable
  fun showResaleSheetForListing(listingId: ID, listingHash: String, onDismiss: () -> Unit)
}
