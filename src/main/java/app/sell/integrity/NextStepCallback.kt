/*
 * Reacts by arity. Arity 0 handles a DorsaVelStep on the upload fragment. Any other arity emits a
 * HelpCase on the help view model's startCaseEvent.
 */
package app.sell.integrity

import app.help2.HelpViewModel
import app.sell.steps.DorsaVelStep
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment
import common.applyIfPresent
import help.HelpCase
import navigation.support.NavControllerLookup

class NextStepCallback(
    val receiver: Any?,
    val arity: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> {
            val p1 = p1 as DorsaVelStep
            (receiver as TicketUploadFragment).let {
                // Only the Tickets step tracks the screen event and navigates. Any other step does
                // nothing, and the branch yields Unit.
                if (p1 == DorsaVelStep.Tickets) {
                    it.trackingSinks.tracker.track(listOf("rudder_screen"), "Sell flow ticket", emptyMap())
                    NavControllerLookup.findNavController(it).applyIfPresent(TicketsDirections())
                }
            }
        }
        
        else -> {
            val p1 = p1 as HelpCase
            (receiver as HelpViewModel).startCaseEvent.emit(p1)
        }
        
    }
}
