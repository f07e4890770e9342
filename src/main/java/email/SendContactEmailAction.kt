package email

import app.support.EventState.EventStateCanceled

/** The help sheet's contact option: it asks for no article, so the sheet opens the contact page. */
class SendContactEmailAction(private val onOption: (EventStateCanceled?) -> Unit, kind: Int) : () -> Unit {
    override fun invoke() = onOption(null)
}
