/*
 * Builds the options for an owned ticket group. The base header comes first, then four big
 * buttons: three PRIMARY and one SECONDARY. Each button's onClick is an action object built from
 * the callbacks passed in, and the third also gets a name-match flag read from the group. Names
 * run "1" to "4" in list order.
 */
package app.ticket.dialogs

import app.cover.ActionSwitch
import app.cover.DispatchAction
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import app.ui.component.BigButtonComponent
import app.ui.component.ListItemBase
import handler.ActionHandler
import app.sell.integrity.ActionRunner
import app.sell.integrity.NextStepCallback
import io.intercom.android.sdk.survey.ui.questiontype.h_2
import text.TextSpecifier
import tickets.sync.OwnedTicketGroup
import app.feature.upload.UploadVariantAction

class OwnedTicketOptions : TicketGroupOptionsBase() {
    override fun buildOptions(
        ticketGroup: OwnedTicketGroup,
        uploadVariantAction: UploadVariantAction,
        goToOnboarding: NextStepCallback,
        showNameDialog: h_2,
        navigateToTicketMessage: ActionHandler,
        onStateChangeCallback: ActionRunner
    ): List<ListItemBase> {
        // Only the first ticket decides the flag, so an empty group yields false, and so does a
        // null isNameMatch.
        val isMatchingNames = ticketGroup.tickets.firstOrNull()?.isNameMatch ?: false

        return ArrayList<ListItemBase>().apply {
            // Adding the header first gives 3 base items plus 4 buttons, so the list holds 7
            // entries. Without this call the title, divider and spacer disappear.
            addAll(super.buildOptions(ticketGroup, uploadVariantAction, goToOnboarding, showNameDialog, navigateToTicketMessage, onStateChangeCallback))
            // Shared by the first three buttons. The next-steps button sets SECONDARY on its own.
            val primaryButtonStyle = BigButtonView.ButtonStyle.PRIMARY

            // The sell and send actions both get 2 along with their handler. The name button gets
            // the flag, onboarding callback, group and message handler.
            addAll(
                listOf(
                    BigButtonComponent(
                        name = "1",
                        text = TextSpecifier.StringResource(R.string.sell_tickets),
                        style = primaryButtonStyle,
                        onClick = ActionSwitch(navigateToTicketMessage, 2)
                    ),
                    BigButtonComponent(
                        name = "2",
                        text = TextSpecifier.StringResource(R.string.send_tickets),
                        style = primaryButtonStyle,
                        onClick = DispatchAction(uploadVariantAction, 2)
                    ),
                    BigButtonComponent(
                        name = "3",
                        text = TextSpecifier.StringResource(R.string.change_name),
                        style = primaryButtonStyle,
                        onClick = TicketNameCheckAction(isMatchingNames, goToOnboarding, ticketGroup, navigateToTicketMessage)
                    ),
                    BigButtonComponent(
                        name = "4",
                        text = TextSpecifier.StringResource(R.string.next_steps),
                        style = BigButtonView.ButtonStyle.SECONDARY,
                        onClick = ShowTicketMessageAction(goToOnboarding, ticketGroup)
                    )
                )
            )
        }
    }
}
