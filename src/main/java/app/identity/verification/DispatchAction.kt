package app.identity.verification

import androidx.compose.runtime.MutableState
import com.dallaza.android.feature.event.view.event.EventFragment
import n4.E_2
import n4.X_2

internal class DispatchAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        // kind picks the branch, and target must have that branch's type or the cast throws
        // ClassCastException.
        when (kind) {
            0 -> (target as E_2).j()
            1 -> (target as MutableState<Boolean>).setValue(false)
            // Opens the browse-events screen, then finishes the current activity so it is
            // replaced.
            2 -> with(target as EventFragment) {
                requireActivity().startActivity(browseEventsIntentFactory.create())
                requireActivity().finish()
            }
            else -> E_2.h(target as X_2, "profile/manage/privacy_settings", null, 6)
        }
    }
}
