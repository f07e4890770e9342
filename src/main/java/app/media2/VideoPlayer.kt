/*
 * Shows a video from a URI in Compose by hosting an ExoPlayer view through AndroidView. The player
 * is created, prepared and remembered once, and PlayerViewFactory builds the view around it. A
 * DisposableEffect ties the player to the lifecycle: it pauses on the first stop and is released
 * when the composable leaves composition.
 */
package app.media2

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

@Composable
fun VideoPlayer(
    modifier: Modifier,
    uri: Uri,
    resizeMode: ProviderSource,
    onPlay: () -> Unit
) {
    val context = LocalContext.current
    val player =
        remember {
            // Remembered without keys, so the same prepared player is kept across recompositions.
            // prepare() starts loading the source before the view exists.
            ExoPlayer.Builder(context).build().apply {
                setMediaSource(
                    ProgressiveMediaSource.Factory(
                        DefaultDataSource.Factory(context, DefaultDataSource.Factory(context))
                    ).createMediaSource(MediaItem.fromUri(uri))
                )
                prepare()
            }
        }
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewFactory = remember(context, player, onPlay) {
        PlayerViewFactory(context, resizeMode, player, onPlay)
    }
    AndroidView(
        factory = viewFactory,
        modifier = modifier
    )
    // Keyed on Unit, so the observer is registered once and cleaned up only when VideoPlayer
    // leaves composition.
    DisposableEffect(Unit) {
        // Pause playback once the host stops.
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_STOP) {
                    player.playWhenReady = false
                    // After pausing, the observer removes itself, so only the first stop pauses
                    // the player.
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        val releaser = PlayerReleaser(player)
        onDispose {
            // Removing the observer here covers the case where no stop arrived. The player is then
            // released and must not be used again.
            lifecycleOwner.lifecycle.removeObserver(observer)
            releaser.dispose()
        }
    }
}
