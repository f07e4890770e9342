package app.help2

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.help.HelpFragment

class HelpConversationClickHandler(private val fragment: HelpFragment) : (ID) -> Unit {
    override fun invoke(conversationId: ID) {
        val intent = fragment.conversationsIntentFactory.b(conversationId)
        fragment.requireActivity().startActivity(intent)
        // Finishing after launching means back does not return to this help screen.
        fragment.requireActivity().finish()
    }
}
