package closedloop

import androidx.fragment.app.Fragment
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
    ): Fragment

    data class InfoStrings(val title: StringResource, val description: StringResource)
}
