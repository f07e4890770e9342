/*
 * Navigates from the view's nav controller, passing transferFirstTickets as true, only when the
 * next step is Tickets; any other step does nothing.
 */
package sell.flow.transferfirst

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.sell.steps.DorsaVelStep
import app.support.navigateSafe

class TransferFirstTicketsNavigation(
  val view: ComposeView
): (DorsaVelStep) -> Unit {
  override fun invoke(nextStep: DorsaVelStep) {
    if (nextStep == DorsaVelStep.Tickets) {
      view.findNavController().navigateSafe(BaseComponent().apply {
        args.put("transferFirstTickets", true)
      })
    }
  }
}
