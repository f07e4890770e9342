/*
 * Builds, when invoked, the Android view that shows an ExoPlayer. It is an aspect-ratio frame
 * holding a StyledPlayerView with a reduced controller, bound to the given player and to a touch
 * listener built from onPlay.
 */
package app.media2

import android.content.Context
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ExoPlayer

class PlayerViewFactory(
    val context: Context,
    val resizeMode: ProviderSource,
    val player: ExoPlayer,
    val onPlay: () -> Unit
) : (Context) -> AspectRatioFrameLayout {
    override fun invoke(it: Context): AspectRatioFrameLayout {
        val aspectRatioFrameLayout = AspectRatioFrameLayout(context, null)
        // Unknown leaves the frame's aspect ratio unset, and any other value applies its ratio.
        if (resizeMode != ProviderSource.Unknown) {
            aspectRatioFrameLayout.setAspectRatio(resizeMode.ratio)
        }
        val exoPlayerView = StyledPlayerView(context)
        exoPlayerView.setShowNextButton(false)
        exoPlayerView.setShowPreviousButton(false)
        exoPlayerView.setShowFastForwardButton(false)
        exoPlayerView.setShowRewindButton(false)
        // Next, previous, fast-forward and rewind are hidden. The controller starts hidden and
        // hides again 1000 ms after it is shown.
        exoPlayerView.setControllerShowTimeoutMs(1000)
        exoPlayerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_NEVER)
        exoPlayerView.hideController()
        exoPlayerView.player = player
        exoPlayerView.setOnTouchListener(ClickOutsideTouchListener(onPlay))
        aspectRatioFrameLayout.addView(exoPlayerView)
        return aspectRatioFrameLayout
    }
}
