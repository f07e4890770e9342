/*
 * Copies the given email address to the system clipboard as plain text, then sets the shared state
 * to the confirmation string so any UI reading that state can show it.
 */
package app.sell.flow2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import com.dallaza.android.feature.sell.flow.upload.late_release.TalriTroForwardFragment

class CopyEmailToClipboard(
    val fragment: TalriTroForwardFragment,
    val confirmation: String,
    val state: MutableState<String>
) : (String) -> Unit {
    /**
     * requireActivity throws if the fragment is not attached to an activity when this runs.
     */
    override fun invoke(emailAddress: String) {
        (fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("Email address", emailAddress))
        state.value = confirmation
    }
}
