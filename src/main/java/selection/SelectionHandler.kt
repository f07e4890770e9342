package selection

import app.sell.steps.DorsaVelStep
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment

/**
 * A draft-tickets step callback over its fragment: the next step of the ticket list (kind 6), the
 * transfer-first list (kind 3) and the late-release list (kind 1), handed to the fragment's navigation.
 */
class SelectionHandler(
    private val fragment: DraftTicketsFragment,
    // The kind of the caller's branch; every kind hands the step on.
    private val kind: Int,
) : (DorsaVelStep) -> Unit {
    override fun invoke(step: DorsaVelStep) {
        fragment.handleNavigationEvent(step)
    }
}
