/*
 * Builds the options for a resale ticket group. The base header comes first, then two buttons: a
 * PRIMARY one whose action gets only the message handler, and a SECONDARY next-steps button. That
 * second button's action gets 1, the onboarding callback and the group. No name-match flag is
 * computed, since neither button takes one.
 */
package app.ticket.dialogs

import com.dallaza.android.ui.legacy.components.view.BigButtonView
import app.ui.component.BigButtonComponent
import app.ui.component.ListItemBase
import handler.ActionHandler
import app.sell.integrity.ActionRunner
import app.sell.integrity.NextStepCallback
import io.intercom.android.sdk.survey.ui.questiontype.h_2
import account.summary.StartActivityOrSnackbar
import text.TextSpecifier
import tickets.sync.OwnedTicketGroup
import app.feature.upload.UploadVariantAction

class ResaleTicketOptions : TicketGroupOptionsBase() {

    /**
     * All parameters still flow to super, even those no button here uses.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun buildOptions(
        ticketGroup: OwnedTicketGroup,
        uploadVariantAction: UploadVariantAction,
        goToOnboarding: NextStepCallback,
        showNameDialog: h_2,
        navigateToTicketMessage: ActionHandler,
        onStateChangeCallback: ActionRunner
    ): List<ListItemBase> {
        return ArrayList<ListItemBase>().apply {
            // The 3 header items come before the 2 buttons, for 5 entries in all.
            addAll(super.buildOptions(ticketGroup, uploadVariantAction, goToOnboarding, showNameDialog, navigateToTicketMessage, onStateChangeCallback))
            // Names "1" and "2" repeat across variants, so they are unique only within one list.
            addAll(
                listOf(
                    BigButtonComponent(
                        name = "1",
                        text = TextSpecifier.StringResource(R.string.didnt_work),
                        style = BigButtonView.ButtonStyle.PRIMARY,
                        onClick = TicketDidntWorkAction(navigateToTicketMessage)
                    ),
                    BigButtonComponent(
                        name = "2",
                        text = TextSpecifier.StringResource(R.string.next_steps),
                        style = BigButtonView.ButtonStyle.SECONDARY,
                        onClick = StartActivityOrSnackbar(1, goToOnboarding, ticketGroup)
                    )
                )
            )
        }
    }
}
