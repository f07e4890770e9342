/*
 * Route handler that opens ConversationsActivity with no extras, so unlike
 * ConversationByIdRouteHandler it asks for no single conversation.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.conversations.ui.ConversationsActivity

class ConversationsRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        // The Context is taken from the router's errorReporter, the same source
        // ConversationByIdRouteHandler uses.
        val context = router.context.errorReporter.context as Context
        val intent = Intent(context, ConversationsActivity::class.java)
        return DeepLinkResult.IntentResult(intent)
    }
}
