package app.ticket.dialogs

import app.help2.composableHelpContent
import app.support.EventState.EventStateCanceled
import app.ui.component.BigButtonComponent
import app.ui.component.Component
import app.ui.component.ComposableComponent
import app.ui.component.TitleComponent
import app.ui.resources.StringResource
import app.ui.resources.TextResource
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import tickets.sync.OwnedTicketGroup

/**
 * The ticket help sheet's options for a ticket group, by the state of its event (`HelpStartCoroutine`
 * picks one): the title, the help articles that fit the state, and the contact row.
 */
abstract class TicketOptions {
    /** Each article row: its label and the help article it opens. */
    protected abstract val articles: List<Pair<Int, EventStateCanceled>>

    /** The event is about to start: contacting support starts the case at once. */
    protected open val startsCaseAtOnce = false

    fun build(
        ticketGroup: OwnedTicketGroup,
        onStartCase: (TextResource) -> Unit,
        onArticle: (EventStateCanceled?) -> Unit,
        onMessage: (TextResource) -> Unit,
        onConversation: (ID) -> Unit,
        onFinish: () -> Unit,
    ): List<Component> {
        val message = StringResource(R.string.help_ticket_contact_message, ticketGroup.eventName)
        return listOf(
            TitleComponent("HEADER", StringResource(R.string.app2_tickets_help), onFinish, R.drawable.ic_close_black_24dp),
            ComposableComponent("DIVIDER_BELOW_TITLE", composableHelpContent),
        ) + articles.map { (label, article) ->
            BigButtonComponent(article.name, StringResource(label), BigButtonView.ButtonState.LIGHT, { onArticle(article) })
        } + BigButtonComponent(
            "CONTACT",
            StringResource(R.string.btn_contact_support),
            BigButtonView.ButtonState.FULL,
            { if (startsCaseAtOnce) onStartCase(message) else onMessage(message) },
        )
    }
}

class UpcomingTicketOptions : TicketOptions() {
    override val articles = listOf(
        R.string.help_ticket_not_working to EventStateCanceled.TicketDidntWork,
        R.string.help_ticket_wrong_name to EventStateCanceled.TicketHasWrongName,
    )
}

class StartingSoonTicketOptions : TicketOptions() {
    override val articles = listOf(R.string.help_ticket_not_working to EventStateCanceled.TicketDidntWork)
    override val startsCaseAtOnce = true
}

class ExpiredTicketOptions : TicketOptions() {
    override val articles = emptyList<Pair<Int, EventStateCanceled>>()
}

class CancelledTicketOptions : TicketOptions() {
    override val articles = listOf(R.string.help_event_cancelled to EventStateCanceled.EventCanceled)
}

class EmptyTicketOptions : TicketOptions() {
    override val articles = emptyList<Pair<Int, EventStateCanceled>>()
}
