/*
 * Routes two kinds of one-argument updates. Step changes become navigation through the
 * NavController found for a ComposeView, and Boolean flags toggle the shared-ticket screen's
 * progress bar.
 */
package app.sell.flow

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.sell.steps.DorsaVelStep
import com.dallaza.android.feature.share.ticket.AcceptSharedTicketFragment

/**
 * Kind 0 moves the nav controller to the screen for a DorsaVelStep. Any other kind shows or hides
 * the progress bar from a Boolean.
 */
class StepOrVisibilityHandler(private val target: Any?, private val kind: Int) : (Any?) -> Any {
    /**
     * For kinds other than 0, false sets GONE rather than INVISIBLE, so the bar gives up its
     * layout space.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        // arg must be a DorsaVelStep and target a ComposeView. findNavController throws if no
        // NavController is attached to the view.
        0 -> (arg as DorsaVelStep).let { step ->
            val view = target as ComposeView
            when (step) {
                // QUESTIONS goes through navigateSafely with a directions object, while the other
                // handled steps pass a fixed number to navigateTo.
                DorsaVelStep.QUESTIONS -> navigateSafely(view.findNavController(), QuestionsDirections())
                DorsaVelStep.BLOCKED -> navigateTo(2131361885, view.findNavController())
                DorsaVelStep.BUYING_SELLING_BLOCKED -> navigateTo(2131361906, view.findNavController())
                DorsaVelStep.SWAP_ONLY -> navigateTo(2131361912, view.findNavController())
                // Steps not listed here fall through to the else branch, so they cause no
                // navigation.
                DorsaVelStep.MISSING_TOWN_CITY -> navigateTo(2131361886, view.findNavController())
                else -> Unit
            }
            Unit
        }
        else -> (arg as Boolean).let { show -> (target as AcceptSharedTicketFragment).binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE }
    }
}
