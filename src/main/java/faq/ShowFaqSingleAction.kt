package faq

import app.support.EventState.EventStateCanceled

/** The help sheet's FAQ option: the help article on sharing a shared ticket. */
class ShowFaqSingleAction(private val onOption: (EventStateCanceled?) -> Unit, kind: Int) : () -> Unit {
    override fun invoke() = onOption(EventStateCanceled.HowToShareSharedTicket)
}
