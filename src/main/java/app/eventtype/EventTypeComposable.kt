package app.eventtype

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.tellezo.follow.TelleZoFollowBottomSheet
import components.ActionButton
import com.dallaza.android.core.model.id.ID

// Variant 0 shows the follow sheet for an ID, any other variant a button running the held click action
internal class EventTypeComposable(private val target: Any, private val variant: Int) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // target must match the variant: an ID for 0, a () -> Unit otherwise; a mismatch throws
        // ClassCastException when composed.
        when (variant) {
            0 -> TelleZoFollowBottomSheet(target as ID, null)
            else -> ActionButton(text = stringResource(2132019298), onClick = target as () -> Unit)
        }
    }
}
