/*
 * Shows a full-screen, transparent Compose surface that renders a share image for one listing. In
 * onCreate it first observes the view model's image-and-URL and error LiveData, then reads the
 * listing id, hash and trigger from intent extras and starts a load only if the view model holds
 * no listing info yet. Once listingInfo is posted, the content draws ShareListingImage at the
 * window's pixel size and hands the rendered bitmap to ShareLifecycleAction. The companion helpers
 * measure the window, using the newer window-metrics API where the device supports it.
 */
package com.dallaza.android.feature.share.listing

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.events.ShareImageBaseActivity
import app.events.ShareListingImage
import app.events.ShareLifecycleAction
import app.events.SocialShareAction
import theme.SolarTheme as CalteFenTheme
import app.logging.Logger2
import errors.ErrorSnackbars
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.ShareListingIntentFactory.Trigger

class SocialShareImageActivity : ShareImageBaseActivity() {

    val viewModel: SocialShareImageViewModel by viewModels()

    lateinit var logger: Logger2

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SocialShareAction, bound to this activity, handles each image-and-URL pair; with the
        // activity as lifecycle owner the updates stop once it is destroyed.
        viewModel.imageAndUrl.observe(this, SocialShareAction(this, 0))
        // A snackbar appears only when getContentIfNotHandled returns a non-null error.
        viewModel.errorEvent.observe(this) { event -> event.getContentIfNotHandled()?.let { ErrorSnackbars.show(snackbarHostParent = this, error = it) } }

        // On API 33 (TIRAMISU) and later the typed getParcelableExtra is used; older versions use
        // the deprecated untyped call plus a safe cast, so a missing or wrongly typed extra gives
        // null rather than a crash.
        val listingID: ID? = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("arg_listing_id", ID::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("arg_listing_id") as? ID
            }
        }
        // A missing hash leaves this null, which blocks the load below.
        val listingHash = intent.getStringExtra("arg_listing_hash")
        // Same version split for the serializable trigger; null here only turns off share tracking
        // in the view model.
        val trigger: Trigger? = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("arg_trigger", Trigger::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("arg_trigger") as? Trigger
            }
        }

        // Because the view model survives recreation, the listingInfo check stops a second load
        // after a rotation; if the id or hash is missing nothing loads and the surface stays
        // empty.
        if (listingID != null && listingHash != null && viewModel.listingInfo.value == null) {
            viewModel.load(listingID, listingHash, trigger)
        }

        setContent {
            CalteFenTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.Transparent,
                ) {
                    // observeAsState starts from the LiveData's current value, so nothing is drawn
                    // until listingInfo is posted, and each later post recomposes this block.
                    val listingInfoValue = viewModel.listingInfo.observeAsState().value

                    if (listingInfoValue != null) {
                        // Width and height are the whole window in pixels, measured again on every
                        // recomposition.
                        ShareListingImage(
                            primaryPhoto = listingInfoValue.bitmap,
                            secondaryPhoto = listingInfoValue.blurredBitmap,
                            listing = listingInfoValue.listing,
                            widthPx = screenWidth(this@SocialShareImageActivity),
                            heightPx = screenHeight(this@SocialShareImageActivity),
                            onBitmapCreated = remember<(android.graphics.Bitmap) -> Unit>(this@SocialShareImageActivity, listingInfoValue) {
                                // Keyed on the activity and the current listing info, remember
                                // builds one ShareLifecycleAction per listing value, so
                                // recomposition reuses the same callback and only a new value
                                // replaces it.
                                ShareLifecycleAction(this@SocialShareImageActivity, listingInfoValue, 0).let { action -> { bitmap -> action(bitmap) } }
                            },
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * From API 30 (R) this reads the current window bounds; earlier versions fill a
         * DisplayMetrics from the default display through the deprecated call.
         */
        fun screenWidth(activity: SocialShareImageActivity): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.windowManager.currentWindowMetrics.bounds.width()
            } else {
                DisplayMetrics().also {
                    @Suppress("DEPRECATION")
                    activity.windowManager.defaultDisplay.getMetrics(it)
                }.widthPixels
            }

        /**
         * Same split as screenWidth, returning the height instead.
         */
        fun screenHeight(activity: SocialShareImageActivity): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.windowManager.currentWindowMetrics.bounds.height()
            } else {
                DisplayMetrics().also {
                    @Suppress("DEPRECATION")
                    activity.windowManager.defaultDisplay.getMetrics(it)
                }.heightPixels
            }
    }
}
