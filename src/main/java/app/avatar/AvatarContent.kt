/*
 * Shows the avatar image path in a centred labeled icon button, taking the path from the view
 * model's selected file URI or, with no selection, from the user's stored avatar; clicking runs
 * ResetStateAction with state and 1.
 */
package app.avatar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cart.ResetStateAction
import app.media2.LabeledIconButton
import com.dallaza.android.core.model.UserDetails

@Composable
fun AvatarContent(
    state: UploadAvatarViewModel,
    userDetails: UserDetails,
) {
    val uri = state.selectedUri
    val filePath = when {
        uri != null -> {
            // A selection that is not a file URI, or that has no path, throws
            // IllegalArgumentException rather than falling back to the stored avatar.
            require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
            val path = requireNotNull(uri.path) { "Uri path is null: $uri" }
            java.io.File(path).path ?: userDetails.avatar
        }

        else -> userDetails.avatar
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        LabeledIconButton(
            filePath.orEmpty(),
            Modifier.align(Alignment.CenterHorizontally),
            { ResetStateAction(state, 1).invoke() },
        )
    }
}
