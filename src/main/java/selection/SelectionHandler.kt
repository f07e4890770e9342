package selection

import app.sell.steps.DorsaVelStep
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment

/**
 * A draft-tickets step callback over its fragment. Kind 1 (the late-release list's next step)
 * hands the step to the fragment's navigation.
 */
class SelectionHandler(
    private val fragment: DraftTicketsFragment,
    // The kind of the caller's branch; the step uses this one only.
    private val kind: Int,
) : (DorsaVelStep) -> Unit {
    override fun invoke(step: DorsaVelStep) {
        fragment.handleNavigationEvent(step)
    }
}
