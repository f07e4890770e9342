/*
 * Supplies the content drawn into the share image: the listing and its two photos, rendered
 * through SharedListingContent inside OrganizerSection.
 */
package app.events

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import app.braredor.OrganizerSection
import com.dallaza.android.core.model.share.listing.SharedListing

@Composable
public fun SharedListingPreviewContent(
    primaryPhoto: Bitmap?,
    secondaryPhoto: Bitmap?,
    listing: SharedListing,
) {
    OrganizerSection {
        SharedListingContent(primaryPhoto = primaryPhoto, secondaryPhoto = secondaryPhoto, listing = listing)
    }
}
