/*
 * Builds the views that turn a shared listing into an image. The container holds a ComposeView
 * sized to the target pixels, and a global layout listener captures that view into a bitmap. The
 * caller gets the container back from invoke(context) and must attach it for layout, and therefore
 * capture, to happen.
 */
package app.events

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import com.dallaza.android.core.model.share.listing.SharedListing

class ShareViewFactory(private val primaryPhoto: Bitmap?,
                       private val secondaryPhoto: Bitmap?,
                       private val listing: SharedListing,
                       private val widthPx: Int,
                       private val heightPx: Int,
                       private val onBitmapCreated: (Bitmap) -> Unit
) : Function1<Context, ShareViewContainer> {
   override fun invoke(context: Context): ShareViewContainer {
       val onBitmapCreatedCallback = BitmapCallbackAdapter(onBitmapCreated)
       val container = ShareViewContainer(context, null)
       val composeView = ComposeView(context).apply {
           // GONE keeps the view off screen; BitmapCaptureListener measures, lays out and draws it
           // by hand instead.
           visibility = View.GONE
           layoutParams =
               LinearLayoutCompat.LayoutParams(widthPx, heightPx)
           container.addView(this)
           setContent {
               SharedListingPreviewContent(
                   primaryPhoto,
                   secondaryPhoto,
                   listing
               )
           }
       }

       val listener = BitmapCaptureListener(
           container,
           composeView,
           widthPx,
           heightPx,
           onBitmapCreatedCallback
       )
       // The listener is registered on the container's observer, which is the same observer it
       // later removes itself from.
       container.viewTreeObserver.addOnGlobalLayoutListener(listener)

       return container
   }
}
