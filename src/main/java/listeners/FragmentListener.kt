package listeners

import app.support.EventState
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment

/**
 * A draft-tickets step callback over its fragment. Kind 5 (the late-release list's help button)
 * opens the late-release help article.
 */
class FragmentListener(
    private val fragment: DraftTicketsFragment,
    // The kind of the caller's branch; the step uses this one only.
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.intercomManager.showArticle(EventState.EventStateCanceled.TalriTro)
    }
}
