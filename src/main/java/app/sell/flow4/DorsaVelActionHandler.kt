/*
 * Runs one callback chosen by kind, casting target and the argument to the types that branch
 * expects, so a mismatched pair throws ClassCastException. Kind 0 shows a closed-loop dialog from
 * a fragment. Kind 1 fills a SelectionHolder at most once. Any other kind treats target as a
 * string tag and passes it to F1.E_2.b. Every branch returns Unit.
 */
package app.sell.flow4

import com.dallaza.android.feature.sell.flow.event.SelectEventFragment
import com.dallaza.android.feature.sell.flow.event.SelectEventViewModel
import lf.SelectionHolder
import re.EventSelection

class DorsaVelActionHandler(
    private val target : Any,
    private val kind : Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val fragment = target as SelectEventFragment
            val closedLoop = p1 as SelectEventViewModel.NextStepNavigation
            // The dialog goes on the child fragment manager, and confirming hands the navigation's
            // next step and the fragment to ClosedLoopConfirmAction.
            fragment.closedLoopUiProvider
                .createDialog(
                    closedLoop.closedLoopInformation,
                    ClosedLoopConfirmAction(closedLoop.nextStep, fragment),
                    ClosedLoopDismissAction(),
                )
                .show(fragment.childFragmentManager, "eventIsClosedLoop")
            Unit
        }
        1 -> {
            val holder = target as SelectionHolder
            val selection = p1 as EventSelection
            // Only the first selection is taken over.
            if (holder.selection == null) {
                holder.selection = selection
                holder.state = holder.createState(selection)
                holder.refresh()
            }
            Unit
        }
        else -> {
            val tag = target as String
            (p1 as F1.E_2).b(F1.v_2.b_7, tag)
            Unit
        }
    }
}
