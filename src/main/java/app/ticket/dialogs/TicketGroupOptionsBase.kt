/*
 * Supplies the header that every ticket option list begins with: a title tied to
 * onStateChangeCallback, a divider and a spacer. Subclasses call this and then append their own
 * buttons. Only onStateChangeCallback is read here. The other parameters exist so that each
 * override keeps one signature.
 */
package app.ticket.dialogs

import app.ui.component.ComposableComponent
import app.ui.component.ListItemBase
import app.ui.component.ProgressComponent
import app.ui.component.TitleComponent
import handler.ActionHandler
import app.sell.integrity.ActionRunner
import app.sell.integrity.NextStepCallback
import io.intercom.android.sdk.survey.ui.questiontype.h_2
import text.TextSpecifier
import tickets.sync.OwnedTicketGroup
import app.feature.upload.UploadVariantAction

open class TicketGroupOptionsBase {

    @Suppress("UNUSED_PARAMETER")
    open fun buildOptions(
        ticketGroup: OwnedTicketGroup,
        uploadVariantAction: UploadVariantAction,
        goToOnboarding: NextStepCallback,
        showNameDialog: h_2,
        navigateToTicketMessage: ActionHandler,
        onStateChangeCallback: ActionRunner
    ): List<ListItemBase> {
        // Returns a read-only three-item list. Overrides copy it into an ArrayList before adding
        // buttons.
        return listOf(
            TitleComponent(TextSpecifier.StringResource(R.string.details2), onStateChangeCallback),
            ComposableComponent(name = "DIVIDER_BELOW_TITLE", content = DividerComposables.dividerContent),
            ProgressComponent("SPACE", 8)
        )
    }
}
