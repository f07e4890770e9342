package events

import app.sell.steps.DorsaVelStep
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment

/**
 * A draft tickets step callback over its fragment. Kind 6 (the list's navigateToNextStep): hands
 * the step to the fragment's navigation.
 */
class FragmentEventHandler(
    private val fragment: DraftTicketsFragment,
    private val kind: Int,
) : (DorsaVelStep) -> Unit {
    override fun invoke(step: DorsaVelStep) {
        when (kind) {
            6 -> fragment.handleNavigationEvent(step)
        }
    }
}
