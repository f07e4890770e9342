package app.sell.flow

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.sell.steps.DorsaVelStep

/**
 * The issuance-method screen's next step (ContentScaffold builds it with kind 0 over its
 * ComposeView): opens the step's page in the sell graph. A step whose page is not in the graph
 * opens nothing, as in DorsaVelActivity's start.
 */
class ViewEventAction(
    private val view: ComposeView,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val destination = when (event as DorsaVelStep) {
            DorsaVelStep.UploadTickets -> R.id.fileUploadVariantFragment
            DorsaVelStep.TicketTransferScreenshotUpload -> R.id.actionToTransferOnlyUpload
            DorsaVelStep.ForwardEmail -> R.id.actionToForwardEmail
            else -> return
        }
        view.findNavController().navigate(destination)
    }
}
