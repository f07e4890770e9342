/*
 * Handles a block action by its name: the two named blocks set their Compose state flag to true,
 * and any other name opens the action string as a URI through an ACTION_VIEW intent.
 */
package home.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

internal class BlockActionHandler2(
    private val context: Context,
    private val connectSpotifyState: MutableState<Boolean>,
    private val personalizationState: MutableState<Boolean>,
) : (String, String) -> Unit {
    override fun invoke(blockName: String, action: String) {
        when {
            blockName == "Connect Spotify" -> connectSpotifyState.value = true
            blockName == "Personalization Block" -> personalizationState.value = true
            else -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action)))
        }
    }
}
