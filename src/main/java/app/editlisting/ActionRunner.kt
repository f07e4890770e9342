package app.editlisting

import app.support.EventState
import com.dallaza.android.feature.edit_listing.ListingManagementActivity
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import com.dallaza.android.feature.ticket.personalisation.PersonaliseTicketActivity
import intercom.IntercomLaunchBlock
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * No-argument callback; [kind] selects the action: 0 starts the Intercom task on the
 * main dispatcher, 1 reports that buying and selling are blocked, 2 forwards to the
 * Intercom conversation screen, anything else closes the personalisation screen.
 */
class ActionRunner(val captured: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // captured must have the type its kind expects, or the cast throws ClassCastException.
        // Every branch except 2 returns Unit.
        when (kind) {
            0 -> {
                val intercomManager = (captured as ListingManagementActivity).intercomManager
                // The block runs on the main thread. intercomManager is read before launch, so the
                // block keeps that instance.
                CoroutineScope(Dispatchers.Main).launch(block = IntercomLaunchBlock(intercomManager, null))
                return Unit
            }
            // This branch returns nothing useful. Its effect is the event published on the view
            // model's events.
            1 -> {
                (captured as EventTypeViewModel).events.publish(EventState.Kind.BuyingSellingBlocked)
                return Unit
            }
            2 -> return ConversationScreenKt.X(captured as ConversationViewModel)
            else -> {
                (captured as PersonaliseTicketActivity).finish()
                return Unit
            }
        }
    }
}
