/*
 * Route handler that opens ConversationsActivity on a single conversation, taking the conversation
 * id from the deep link's first capture group.
 */
package deeplink

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import com.dallaza.android.core.model.id.ID
import idtype.GlobalIdType

class ConversationByIdRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        // groupValues[1] is the first capture group, because index 0 is the whole match, so a
        // route pattern without a capture group makes this throw IndexOutOfBoundsException.
        val id = dest.match.groupValues[1]
        val globalId = ID.fromLocalId(GlobalIdType.Conversation, id)
        // ConversationsActivity opens the support conversation, whose arguments are these extras.
        val intent = Intent(router.context.errorReporter.context, ConversationsActivity::class.java)
            .putExtra("ARG_ACTION_OPEN_CONVERSATION", true)
            .putExtra("conversationId", globalId)
        return DeepLinkResult.IntentResult(intent)
    }
}
