package closedloop

import androidx.fragment.app.DialogFragment
import app.ui.resources.StringResource
import com.dallaza.android.core.model.event.ClosedLoopInformation

/**
 * The screens and texts for tickets that a closed-loop provider issues (ClosedLoopTicketRouter
 * picks them by the event's ticket provider).
 */
interface ClosedLoopUiProvider {
    /** The notice's title and description for the provider, or null when none is registered. */
    fun getHandlerInfo(closedLoopInformation: ClosedLoopInformation): InfoStrings?

    fun createTicketFragment(
        closedLoopInformation: ClosedLoopInformation,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
    ): DialogFragment

    /**
     * The closed-loop notice its callers show (`createDialog(info, onContinue, onDismiss).show(...)`):
     * the provider's ticket dialog, whose retry action continues and whose dismissal dismisses.
     */
    fun createDialog(
        closedLoopInformation: ClosedLoopInformation,
        onContinue: () -> Unit = {},
        onDismiss: () -> Unit = {},
    ): DialogFragment = createTicketFragment(closedLoopInformation, onDismiss = onDismiss, onRetry = onContinue)

    data class InfoStrings(val title: StringResource, val description: StringResource)
}
