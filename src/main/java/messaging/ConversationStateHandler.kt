package messaging

import com.dallaza.android.feature.help.HelpFragment

/** The view model's finish event (the title's close action, an option's end): the sheet closes. */
class ConversationStateHandler(private val fragment: HelpFragment, kind: Int) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = fragment.dismiss()
}
