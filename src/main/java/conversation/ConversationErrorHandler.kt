package conversation

import app.ui.resources.TextResource
import com.dallaza.android.feature.help.HelpFragment
import io.intercom.android.sdk.Intercom

/** A case the user starts from the help sheet: the sheet closes and the support messenger opens with the message. */
class ConversationErrorHandler(private val fragment: HelpFragment, kind: Int) : (TextResource) -> Unit {
    override fun invoke(message: TextResource) {
        val text = message.resolve(fragment.requireContext())
        fragment.dismiss()
        Intercom.client().displayMessageComposer(text)
    }
}
