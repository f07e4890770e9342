/*
 * Embeds the share capture view in compose, so a listing is rendered to a widthPx by heightPx
 * bitmap and reported through onBitmapCreated.
 */
package app.events

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.dallaza.android.core.model.share.listing.SharedListing

@Composable
fun ShareListingImage(
    primaryPhoto: Bitmap?,
    secondaryPhoto: Bitmap?,
    listing: SharedListing,
    widthPx: Int,
    heightPx: Int,
    onBitmapCreated: (Bitmap) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The factory is rebuilt only when an input changes. A lambda passed as onBitmapCreated
        // that is recreated on each recomposition counts as a change.
        val viewFactory: (Context) -> ShareViewContainer = remember(
            primaryPhoto,
            secondaryPhoto,
            listing,
            widthPx,
            heightPx,
            onBitmapCreated
        ) {
            ShareViewFactory(
                primaryPhoto,
                secondaryPhoto,
                listing,
                widthPx,
                heightPx,
                onBitmapCreated
            )
        }

        // AndroidView calls the factory once when it creates the view, so a later remembered
        // factory does not rebuild the container.
        AndroidView(factory = viewFactory)
    }
}
