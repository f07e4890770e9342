/*
 * Names the buttons a screen may offer; three actions carry the ID or canceled-event state that
 * their callback needs.
 */
package telviRix

import app.support.EventState
import com.dallaza.android.core.model.id.ID

/**
 * DorsaVelActions draws one button per action, in list order.
 */
sealed interface DorsaVelAction {
    data class ViewTicket(
        val ticketId: ID,
    ) : DorsaVelAction

    data class GetHelpFromIntercomArticle(
        val article: EventState.EventStateCanceled,
    ) : DorsaVelAction

    object OpenIntercomDorsaVelHelp : DorsaVelAction

    /**
     * A plain class, not an object or data class, so two instances never compare equal; the same
     * holds for UpdateDraftEventType.
     */
    class UpdateDraftEvent : DorsaVelAction

    class UpdateDraftEventType : DorsaVelAction

    data class DeleteDraftFile(
        val fileId: ID,
    ) : DorsaVelAction
}
