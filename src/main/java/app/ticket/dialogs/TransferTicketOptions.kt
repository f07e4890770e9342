/*
 * Builds the options for a transfer ticket group. The base header comes first, then a PRIMARY
 * assign-name button and a SECONDARY next-steps button. The assign-name action gets the name-match
 * flag, the onboarding callback and showNameDialog, but not the group. The next-steps action gets
 * 1 with the callback and the group.
 */
package app.ticket.dialogs

import com.dallaza.android.ui.legacy.components.view.BigButtonView
import app.ui.component.BigButtonComponent
import app.ui.component.ListItemBase
import handler.ActionHandler
import app.sell.integrity.ActionRunner
import app.sell.integrity.NextStepCallback
import io.intercom.android.sdk.survey.ui.questiontype.h_2
import app.onboarding2.OnboardingActionLambda
import text.TextSpecifier
import tickets.sync.OwnedTicketGroup
import app.feature.upload.UploadVariantAction

class TransferTicketOptions : TicketGroupOptionsBase() {

    @Suppress("UNUSED_PARAMETER")
    override fun buildOptions(
        ticketGroup: OwnedTicketGroup,
        uploadVariantAction: UploadVariantAction,
        goToOnboarding: NextStepCallback,
        showNameDialog: h_2,
        navigateToTicketMessage: ActionHandler,
        onStateChangeCallback: ActionRunner
    ): List<ListItemBase> {
        // Only the first ticket's isNameMatch counts. An empty group or a null value yields false.
        val isMatchingNames = ticketGroup.tickets.firstOrNull()?.isNameMatch ?: false

        return ArrayList<ListItemBase>().apply {
            // The header comes first: 3 base items plus these 2 buttons gives 5 entries.
            addAll(super.buildOptions(ticketGroup, uploadVariantAction, goToOnboarding, showNameDialog, navigateToTicketMessage, onStateChangeCallback))
            // Unlike the share variant, the name button's action here is built without the ticket
            // group.
            addAll(
                listOf(
                    BigButtonComponent(
                        name = "1",
                        text = TextSpecifier.StringResource(R.string.assign_name),
                        style = BigButtonView.ButtonStyle.PRIMARY,
                        onClick = ShowNameResultAction(isMatchingNames, goToOnboarding, showNameDialog)
                    ),
                    BigButtonComponent(
                        name = "2",
                        text = TextSpecifier.StringResource(R.string.next_steps),
                        style = BigButtonView.ButtonStyle.SECONDARY,
                        onClick = OnboardingActionLambda(1, goToOnboarding, ticketGroup)
                    )
                )
            )
        }
    }
}
