package actions

import app.sell.steps.DorsaVelStep
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment

/**
 * A next-step action bound to [fragment]. Kind 3, the one the transfer-first tickets route passes,
 * hands the step the screen's view model produced to the fragment, which navigates to it.
 */
class FragmentConsumer(
    private val fragment: DraftTicketsFragment,
    private val kind: Int,
) : (DorsaVelStep) -> Unit {
    override fun invoke(step: DorsaVelStep) {
        fragment.handleNavigationEvent(step)
    }
}
