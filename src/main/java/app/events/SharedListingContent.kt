/*
 * Passes the photos and listing straight to ListingHeader, with the primary photo as its QR code
 * and the secondary as its event image.
 */
package app.events

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.share.listing.SharedListing

@Composable
fun SharedListingContent(
    primaryPhoto: Bitmap?,
    secondaryPhoto: Bitmap?,
    listing: SharedListing,
) {
    ListingHeader(
        qrCode = primaryPhoto,
        eventImage = secondaryPhoto,
        listing = listing,
    )
}
