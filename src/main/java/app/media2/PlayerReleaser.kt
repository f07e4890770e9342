/*
 * Lets an ExoPlayer act as a disposable-effect result, and disposing it releases that player.
 */
package app.media2

import com.google.android.exoplayer2.ExoPlayer
import androidx.compose.runtime.DisposableEffectResult

class PlayerReleaser(val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
