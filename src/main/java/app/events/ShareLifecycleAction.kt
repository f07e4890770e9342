/*
 * Chooses one of two unrelated behaviours by an integer kind. For kind 0 the owner is the social
 * share activity, the second argument is listing info and the input is a captured bitmap. That
 * bitmap is paired with the localized share URL in the view model's imageAndUrl state, and the
 * call returns Unit. For any other kind the second argument is an ExoPlayer: a lifecycle observer
 * for it is added to the owner, and a PlayerReleaser for the same player is returned.
 */
package app.events

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import app.media2.PlayerLifecycleObserver
import app.media2.PlayerReleaser
import com.google.android.exoplayer2.ExoPlayer
import com.dallaza.android.feature.share.listing.SocialShareImageActivity
import com.dallaza.android.feature.share.listing.SocialShareImageViewModel
import com.dallaza.android.feature.share.listing.SocialShareImageViewModel.ListingUiInfo

class ShareLifecycleAction(private val lifecycleOwner: LifecycleOwner,
                           private val player: Any,
                           private val kind: Int) : Function1<Any, Any> {
    override fun invoke(input: Any): Any {
        when (kind) {
            0 -> {
                val activity = lifecycleOwner as SocialShareImageActivity
                val listingUiInfo = player as ListingUiInfo
                val bitmap = input as Bitmap

                val vm = activity.viewModel
                val url = listingUiInfo.listing.shareUrl
                val shareLink = vm.shareLinkBuilder.localizedUrl(url)
                vm.imageAndUrl.value = Pair(bitmap, shareLink)
                return Unit
            }
            else -> {
                val exoPlayer = player as ExoPlayer
                val observer = PlayerLifecycleObserver(exoPlayer)
                lifecycleOwner.lifecycle.addObserver(observer)

                return PlayerReleaser(exoPlayer)
            }
        }
    }
}
