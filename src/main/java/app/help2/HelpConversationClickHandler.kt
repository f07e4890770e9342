/*
 * Handles a tap on a conversation from the help screen by opening the conversations activity for
 * that conversation, then closing the current activity.
 */
package app.help2

import android.content.Intent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import com.dallaza.android.feature.help.HelpFragment

class HelpConversationClickHandler(private val fragment: HelpFragment) : (ID) -> Unit {
    override fun invoke(conversationId: ID) {
        // The boolean extra tells the target activity to open the conversation given by the
        // conversationId extra.
        val intent = Intent(fragment.sentryHub.context, ConversationsActivity::class.java).putExtra("ARG_ACTION_OPEN_CONVERSATION", true).putExtra("conversationId", conversationId)
        fragment.requireActivity().startActivity(intent)
        fragment.requireActivity().finish()
    }
}
